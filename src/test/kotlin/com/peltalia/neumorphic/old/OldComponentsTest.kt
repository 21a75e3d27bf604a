/*
 * Tests the older Neumorphic components under Robolectric with native graphics. Shared helpers
 * cover the button, radio button and text field. The other tests check divider sizes through
 * semantics bounds, the progress indicator and switch by sampling captured pixels for the green
 * accent, and the icon button by counting clicks. Snapshot state declared outside setContent lets
 * the progress and switch tests change an input and capture the same content again.
 */
package com.peltalia.neumorphic.old

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertHeightIsEqualTo
import androidx.compose.ui.test.assertWidthIsEqualTo
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import com.peltalia.neumorphic.NeumorphicTheme
import com.peltalia.neumorphic.at
import com.peltalia.neumorphic.capture
import com.peltalia.neumorphic.checkButton
import com.peltalia.neumorphic.checkRadioButton
import com.peltalia.neumorphic.checkTextField
import com.peltalia.neumorphic.isGreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OldComponentsTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun buttonClicksOnlyWhenEnabled() = rule.checkButton { onClick, enabled, label ->
        NeumorphicButton(onClick, enabled = enabled) { Text(label) }
    }

    @Test
    fun dividersHaveTheirThicknessAndTheFullLength() {
        rule.setContent {
            NeumorphicTheme {
                // The fixed 200 dp column width and 80 dp row height are the full lengths the
                // dividers must stretch to; thickness sets their other side.
                Column(Modifier.width(200.dp)) {
                    NeumorphicUpHorizontalDivider(Modifier.testTag("upH"), thickness = 6.dp)
                    NeumorphicDownHorizontalDivider(Modifier.testTag("downH"), thickness = 6.dp)
                    Row(Modifier.height(80.dp)) {
                        NeumorphicUpVerticalDivider(Modifier.testTag("upV"), thickness = 6.dp)
                        NeumorphicDownVerticalDivider(Modifier.testTag("downV"), thickness = 6.dp)
                    }
                }
            }
        }
        for (tag in listOf("upH", "downH")) {
            rule.onNodeWithTag(tag).assertWidthIsEqualTo(200.dp).assertHeightIsEqualTo(6.dp)
        }
        for (tag in listOf("upV", "downV")) {
            rule.onNodeWithTag(tag).assertWidthIsEqualTo(6.dp).assertHeightIsEqualTo(80.dp)
        }
    }

    @Test
    fun progressIndicatorFollowsProgressClampedToTheTrack() {
        // Read inside the progress lambda, so each later assignment redraws the indicator without
        // recomposing the host.
        var progress by mutableFloatStateOf(0.5f)
        rule.setContent {
            NeumorphicTheme {
                // The 200 dp track in a 300 dp host ends at fraction 0.667. At progress 0.5 the
                // fill reaches 100 dp, fraction 0.333, so 0.15 (45 dp) is green and 0.5 (150 dp)
                // is bare track.
                Box(Modifier.width(300.dp).testTag("host")) {
                    NeumorphicLinearProgressIndicator({ progress }, Modifier.width(200.dp))
                }
            }
        }
        // The track spans the first two thirds of the host.
        val half = rule.capture("host")
        assertTrue(half.at(0.15f, 0.5f).isGreen())
        assertFalse(half.at(0.5f, 0.5f).isGreen())
        // 1.5 must clamp to 1: the fill stops at 200 dp, so 180 dp (0.6) is green and 240 dp
        // (0.8), beyond the track, is not.
        progress = 1.5f
        val over = rule.capture("host")
        assertTrue(over.at(0.6f, 0.5f).isGreen())
        assertFalse(over.at(0.8f, 0.5f).isGreen())
        // -0.5 must clamp to 0, leaving no fill even 15 dp (0.05) in.
        progress = -0.5f
        assertFalse(rule.capture("host").at(0.05f, 0.5f).isGreen())
    }

    @Test
    fun radioButtonReportsTapsAndShowsItsThumbWhenChecked() =
        rule.checkRadioButton { checked, onCheckedChange, modifier ->
            NeumorphicRadioButton(checked, onCheckedChange, modifier)
        }

    @Test
    fun switchReportsTapsAndSlidesItsThumb() {
        var checked by mutableStateOf(false)
        rule.setContent { NeumorphicTheme { NeumorphicSwitch(checked, { checked = it }, Modifier.testTag("switch")) } }
        // The thumb leaves the track's start, which shows the accent once checked.
        assertFalse(rule.capture("switch").at(0.2f, 0.5f).isGreen())
        // The click goes to the tagged switch; its callback writes the state read in setContent,
        // so the next capture shows the checked track.
        rule.onNodeWithTag("switch").performClick()
        assertTrue(checked)
        assertTrue(rule.capture("switch").at(0.2f, 0.5f).isGreen())
    }

    @Test
    fun textFieldTakesTextAndShowsItsPlaceholderWhileEmpty() =
        rule.checkTextField { NeumorphicTextField(state = it) }

    @Test
    fun iconButtonClicks() {
        // A plain counter suffices because it is only read after the click and never drives
        // composition.
        var clicks = 0
        rule.setContent { NeumorphicTheme { NeumorphicIconButton({ clicks++ }) { Text("icon") } } }
        // The icon content is a Text, so its text locates a node inside the button and the click
        // lands on the button's handler.
        rule.onNodeWithText("icon").performClick()
        assertEquals(1, clicks)
    }
}
