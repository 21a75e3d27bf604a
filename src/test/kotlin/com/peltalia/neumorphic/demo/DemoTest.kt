/*
 * Robolectric tests render the demo composables under NeumorphicTheme and check them two ways:
 * through semantics nodes for the switch and the icon showcase, and through pixels sampled at
 * fractional positions of a captured node for the circular faces and SquarcleShape. Inputs are
 * held in snapshot state outside setContent, so a test can change a value and have the same
 * content recompose.
 */
package com.peltalia.neumorphic.demo

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.peltalia.neumorphic.NeumorphicTheme
import com.peltalia.neumorphic.at
import com.peltalia.neumorphic.brightness
import com.peltalia.neumorphic.capture
import com.peltalia.neumorphic.lightNeumorphicColorScheme
import com.peltalia.neumorphic.render
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes Robolectric draw real pixels, which the capture and render checks
 * read back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DemoTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun bigSwitchReportsTaps() {
        // Read inside setContent, so the switch recomposes with whatever its callback writes.
        var checked by mutableStateOf(false)
        rule.setContent { NeumorphicTheme { NeuSwitchDemo(checked, { checked = it }) } }
        // isToggleable must match exactly one node for the click to succeed.
        rule.onNode(isToggleable()).performClick()
        assertTrue(checked)
    }

    @Test
    fun circleAndLightsDrawARaisedRingRoundASunkenDisc() {
        val background = lightNeumorphicColorScheme().background
        val faces: List<@Composable (Modifier) -> Unit> = listOf({ NeuCircle(it) }, { NeuLight1(it) }, { NeuLight2(it) })
        // Held in state, so assigning the next face recomposes the host instead of setting content
        // again.
        var face by mutableStateOf(faces[0])
        rule.setContent {
            NeumorphicTheme(darkTheme = false) {
                // The 100 dp face spans host fractions 0.25 to 0.75, centre 0.5, radius 0.25.
                // Point (0.3, 0.7) lies 0.28 from the centre, just outside the face; (0.27, 0.5)
                // and (0.73, 0.5) lie 0.23 from it, just inside the left and right rims.
                Box(Modifier.testTag("host").size(200.dp).padding(50.dp)) { face(Modifier.size(100.dp)) }
            }
        }
        for (next in faces) {
            face = next
            val picture = rule.capture("host")
            // Raised: its shadow falls outside the face, bottom-left; its rim is lit on one side only.
            assertTrue(picture.at(0.3f, 0.7f).brightness() < background.brightness() - 0.1f)
            assertFalse(picture.at(0.27f, 0.5f) == picture.at(0.73f, 0.5f))
        }
        // NeuLight2's glow is red above and below the face.
        val glow = rule.capture("host").at(0.5f, 0.2f)
        assertTrue(glow.red > glow.blue + 0.1f)
    }

    @Test
    fun iconButtonShowcaseShowsEachButtonWithItsIcon() {
        rule.setContent { NeumorphicTheme { Column { IconButtonShowcase() } } }
        for (label in listOf("Home", "Bookmark", "Location", "Favourite", "Notification", "Gift")) {
            rule.onNodeWithContentDescription(label).assertIsDisplayed().assert(hasClickAction())
        }
    }

    @Test
    fun squarcleCoversTheCentreAndLeavesCornersPerExponent() {
        // Each call renders afresh at density 1, so outline units are pixels, then reads pixel (x,
        // y) from the row-major buffer; any non-zero value counts as filled.
        fun filled(exponent: Float, x: Int, y: Int) = render(100, 100) {
            val outline = SquarcleShape(exponent).createOutline(Size(100f, 100f), LayoutDirection.Ltr, Density(1f))
            drawOutline(outline, Color.Black)
        }[y * 100 + x] != 0
        for (exponent in listOf(2f, 4f, 8f)) {
            assertTrue(filled(exponent, 50, 50))
            assertFalse(filled(exponent, 1, 1))
            assertFalse(filled(exponent, 98, 98))
        }
        // The higher the exponent, the closer the outline comes to the square's corner.
        assertFalse(filled(2f, 12, 12))
        assertTrue(filled(8f, 12, 12))
    }
}
