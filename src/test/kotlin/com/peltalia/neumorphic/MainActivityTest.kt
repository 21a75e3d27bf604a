/*
 * Launches MainActivity under Robolectric. It checks that the showcase shows both button labels
 * and that the first toggleable node starts off and turns on after a click.
 */
package com.peltalia.neumorphic

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The start: MainActivity shows the old/ showcase, and its switch reacts to a tap.
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * The rule starts the real activity, so the UI under test comes from its onCreate.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun showsTheShowcase() {
        rule.onNodeWithText("Button").assertIsDisplayed()
        rule.onNodeWithText("Disabled Button").assertIsDisplayed()
        // The node is scrolled into view before the click, because the column may run past the
        // screen. assertIsOn then confirms that the callback updated the remembered state.
        rule.onAllNodes(isToggleable()).onFirst().performScrollTo().assertIsOff().performClick().assertIsOn()
    }
}
