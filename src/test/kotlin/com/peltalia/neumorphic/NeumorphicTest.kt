/*
 * Robolectric tests with native graphics that compose the theme and components in a bare
 * ComponentActivity. They check results through semantics and through sampled pixels, using
 * capture, at, isGreen and assertNear. They cover theme colors and status-bar icons, light and
 * shadow pairs on the background and on other fills, the pressed depth of Up and Down, slider
 * snapping and fill, and the border's insets.
 */
package com.peltalia.neumorphic

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderState
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.click
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * NATIVE graphics mode makes view.draw produce real pixels, which capture then reads.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NeumorphicTest {
    /**
     * A bare ComponentActivity, so each test supplies its own content through setContent.
     */
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun themeGivesMatchingColorsAndStatusBarIcons() {
        // Kept in snapshot state, so flipping it recomposes the theme without calling setContent
        // again.
        var dark by mutableStateOf(false)
        val seen = mutableListOf<Color>()
        var lightIcons = { false }
        rule.setContent {
            val view = LocalView.current
            // This is rebound during composition, so the later assertion reads the insets
            // controller for the activity window as it stands.
            lightIcons = { WindowCompat.getInsetsController(rule.activity.window, view).isAppearanceLightStatusBars }
            NeumorphicTheme(darkTheme = dark) {
                // Each composition appends both backgrounds, which shows whether NeumorphicTheme
                // and MaterialTheme agree. The list is cleared before the switch, so only the
                // recomposed pair is compared.
                seen += NeumorphicTheme.colorScheme.background
                seen += MaterialTheme.colorScheme.background
            }
        }
        rule.waitForIdle()
        assertEquals(listOf(LightBackground, LightBackground), seen)
        // The light theme expects a light-appearance status bar, meaning dark icons; the dark
        // theme expects the reverse.
        assertTrue(lightIcons())
        seen.clear()
        dark = true
        rule.waitForIdle()
        assertEquals(listOf(DarkBackground, DarkBackground), seen)
        assertFalse(lightIcons())
    }

    @Test
    fun surfacesDrawTheLightPairOnTheBackgroundAndTheOnColorPairOnOtherFills() {
        // Any fill other than the background, so the surfaces must fall back to the onColor pair.
        val fill = Color(0xFF3F51B5)
        rule.setContent {
            NeumorphicTheme(darkTheme = false) {
                Column {
                    // RectangleShape keeps the corners square, so pixel (1,1) and the pixel two in
                    // from the bottom-right land on the shadows rather than on clipped corners.
                    Box(Modifier.size(60.dp).testTag("up").neumorphicUp(RectangleShape, 8.dp))
                    Box(Modifier.size(60.dp).testTag("down").neumorphicDown(RectangleShape, 8.dp))
                    Box(Modifier.size(60.dp).testTag("fill").neumorphicUp(RectangleShape, 8.dp, fill))
                    Box(Modifier.size(60.dp).testTag("fillDown").neumorphicDown(RectangleShape, 8.dp, fill))
                }
            }
        }
        val scheme = lightNeumorphicColorScheme()
        val up = rule.capture("up")
        // A raised surface is light at the top-left and shadowed at the bottom-right. A sunken one
        // swaps them. In at, negative coordinates count back from the right and bottom edges.
        assertNear(scheme.light, up.at(1, 1))
        assertNear(scheme.shadow, up.at(-2, -2))
        val down = rule.capture("down")
        assertNear(scheme.shadow, down.at(1, 1))
        assertNear(scheme.light, down.at(-2, -2))
        val onFill = rule.capture("fill")
        // On a fill, the translucent onColor colors are expected as they appear composited over
        // that fill.
        assertNear(scheme.onColorLight.compositeOver(fill), onFill.at(1, 1))
        assertNear(scheme.onColorShadow.compositeOver(fill), onFill.at(-2, -2))
        val downOnFill = rule.capture("fillDown")
        assertNear(scheme.onColorShadow.compositeOver(fill), downOnFill.at(1, 1))
        assertNear(scheme.onColorLight.compositeOver(fill), downOnFill.at(-2, -2))
    }

    @Test
    fun upAndDownShowTheirContentAndGrowShallowerWhilePressed() {
        rule.setContent {
            NeumorphicTheme {
                Column {
                    Up(Modifier.testTag("up")) { Text("up") }
                    Down(Modifier.testTag("down")) { Text("down") }
                }
            }
        }
        for (tag in listOf("up", "down")) {
            rule.onNodeWithText(tag).assertIsDisplayed()
            val rest = rule.capture(tag)
            // Holding a pointer down must change the drawing. Lifting it must bring back the exact
            // resting bitmap, compared pixel for pixel by sameAs.
            rule.onNodeWithTag(tag).performTouchInput { down(center) }
            assertFalse(rest.sameAs(rule.capture(tag)))
            rule.onNodeWithTag(tag).performTouchInput { up() }
            assertTrue(rest.sameAs(rule.capture(tag)))
        }
    }

    @Test
    fun sliderSnapsTapsAndDragsToItsStepsAndFinishesOnDragEnd() {
        var finished = 0
        // steps = 3 over 0..100 gives stops at 0, 25, 50, 75 and 100.
        val state = SliderState(0f, steps = 3, onValueChangeFinished = { finished++ }, valueRange = 0f..100f)
        rule.setContent {
            NeumorphicTheme { Box(Modifier.testTag("slider")) { NeumorphicSlider(state, Modifier.width(300.dp)) } }
        }
        // A tap at 40% of the width must snap to the 50 stop rather than 25.
        rule.onNodeWithTag("slider").performTouchInput { click(percentOffset(0.4f, 0.5f)) }
        assertEquals(50f, state.value)
        // The raised indicator covers the track up to the value.
        val track = rule.capture("slider")
        // 20% of the width lies under the lit part up to the value 50; 80% lies beyond it.
        assertTrue(track.at(0.2f, 0.5f).isGreen())
        assertFalse(track.at(0.8f, 0.5f).isGreen())
        // Reset, so that only the drag's onValueChangeFinished calls are counted.
        finished = 0
        // The swipe runs from the centre to 100 px past the left edge, so the value clamps to the
        // range start, 0.
        rule.onNodeWithTag("slider").performTouchInput { swipeLeft(centerX, left - 100f) }
        assertEquals(0f, state.value)
        assertTrue(finished > 0)
    }

    @Test
    fun sliderIndicatorFillsTheValuesShareOfItsOwnTrack() {
        rule.setContent {
            NeumorphicTheme {
                Column {
                    Box(Modifier.testTag("padded")) {
                        // The 300.dp box holds a 180.dp track between 60.dp and 240.dp. At 50 the
                        // lit half ends near 150.dp, so 40% of the box (120.dp) must be lit.
                        NeumorphicSlider(SliderState(50f, valueRange = 0f..100f), Modifier.width(300.dp).padding(horizontal = 60.dp))
                    }
                    Box(Modifier.testTag("offset")) {
                        // 50 is the start of 50..150, so the fraction is (50-50)/100 = 0. The
                        // sample at 20% fails if the value were read as a share of 0..100.
                        NeumorphicSlider(SliderState(50f, valueRange = 50f..150f), Modifier.width(300.dp))
                    }
                }
            }
        }
        // The caller's padding is kept once, so half the track is still lit.
        assertTrue(rule.capture("padded").at(0.4f, 0.5f).isGreen())
        // The start of a range that does not begin at zero leaves the track unlit.
        assertFalse(rule.capture("offset").at(0.2f, 0.5f).isGreen())
    }

    @Test
    fun borderFramesItsContent() {
        rule.setContent {
            NeumorphicTheme { NeumorphicBorder(Modifier.size(120.dp).testTag("border")) { Text("inside", Modifier.fillMaxSize()) } }
        }
        rule.onNodeWithText("inside").assertIsDisplayed()
        val frame = rule.onNodeWithTag("border").getBoundsInRoot()
        val content = rule.onNodeWithText("inside").getBoundsInRoot()
        // 20.dp is the 12.dp rim padding plus the 8.dp well padding that NeumorphicBorder puts
        // around its content.
        assertTrue(content.left >= frame.left + 20.dp && content.right <= frame.right - 20.dp)
        assertTrue(content.top >= frame.top + 20.dp && content.bottom <= frame.bottom - 20.dp)
    }
}
