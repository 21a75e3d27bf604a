package com.peltalia.neumorphic

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue

// Test helpers: the pixels of what a test composed or drew (under @GraphicsMode(NATIVE)), and the
// checks that the old and new radio buttons and text fields share.

typealias Rule = AndroidComposeTestRule<*, *>

/** Draws the window and cuts out the node tagged [tag]. */
fun Rule.capture(tag: String): Bitmap {
    // Lets pending composition, layout and animation frames settle so the capture shows the latest
    // state.
    waitForIdle()
    val bounds = onNodeWithTag(tag).fetchSemanticsNode().boundsInWindow
    val view = activity.window.decorView
    // Draws the whole decor view, then crops to the node; bounds are truncated to whole pixels.
    val window = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(window))
    return Bitmap.createBitmap(
        window, bounds.left.toInt(), bounds.top.toInt(), bounds.width.toInt(), bounds.height.toInt()
    )
}

/** The pixel at x, y; negative coordinates count from the right and bottom. */
fun Bitmap.at(x: Int, y: Int) = Color(getPixel(if (x < 0) width + x else x, if (y < 0) height + y else y))

/**
 * Fractional position; on a 60x60 image, 0.5f, 0.5f reads pixel 30, 30.
 */
fun Bitmap.at(fx: Float, fy: Float) = at((width * fx).toInt(), (height * fy).toInt())

/**
 * Sum of the RGB channels, from 0 for black to 3 for white.
 */
fun Color.brightness() = red + green + blue

/**
 * Green must lead both other channels by more than 0.15. 0xFF43A047 passes with green 0.63 against
 * red 0.26 and blue 0.28.
 */
fun Color.isGreen() = green > red + 0.15f && green > blue + 0.15f

/**
 * Compares RGB only, ignoring alpha. A tolerance of 0.04 is about 10 of 255 per channel.
 */
fun assertNear(expected: Color, actual: Color, tolerance: Float = 0.04f) = assertTrue(
    "expected $expected, was $actual",
    listOf(expected.red - actual.red, expected.green - actual.green, expected.blue - actual.blue)
        .all { kotlin.math.abs(it) <= tolerance }
)

/** Draws [draw] into a new width x height image and returns its pixels. */
fun render(width: Int, height: Int, draw: DrawScope.() -> Unit): IntArray {
    // Density 1, so one dp equals one pixel.
    val image = ImageBitmap(width, height)
    val size = Size(width.toFloat(), height.toFloat())
    CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, androidx.compose.ui.graphics.Canvas(image), size, draw)
    // Row-major ARGB ints, so pixel x, y is at index y * width + x.
    return IntArray(width * height).also { image.readPixels(it) }
}

/** A tap calls onClick; disabled, the button takes no click. */
fun Rule.checkButton(button: @Composable (onClick: () -> Unit, enabled: Boolean, label: String) -> Unit) {
    // The disabled button adds 10, so any click reaching it would break the total of 1.
    var clicks = 0
    setContent {
        NeumorphicTheme {
            Column {
                button({ clicks++ }, true, "on")
                button({ clicks += 10 }, false, "off")
            }
        }
    }
    onNodeWithText("on").performClick()
    // The click is still performed, so the assert proves it is ignored, not merely missing.
    onNodeWithText("off").assertIsNotEnabled().performClick()
    assertEquals(1, clicks)
}

/** A tap reports the new value and the thumb shows once checked; with no callback, no click. */
fun Rule.checkRadioButton(radio: @Composable (Boolean, ((Boolean) -> Unit)?, Modifier) -> Unit) {
    // Snapshot state, so reassigning callback below recomposes the radio.
    var checked by mutableStateOf(false)
    var callback by mutableStateOf<((Boolean) -> Unit)?>({ checked = it })
    setContent { NeumorphicTheme { radio(checked, callback, Modifier.testTag("radio")) } }
    // The thumb shows at the centre, so the centre pixel must change once checked.
    val unchecked = capture("radio").at(0.5f, 0.5f)
    onNodeWithTag("radio").performClick()
    assertTrue(checked)
    assertFalse(capture("radio").at(0.5f, 0.5f) == unchecked)
    // Without a callback the radio must expose no click action.
    callback = null
    onNodeWithTag("radio").assert(hasClickAction().not())
}

/**
 * Typed text lands in the state, the placeholder shows only while empty, focus takes the accent
 * and shows the cursor over the placeholder.
 */
fun Rule.checkTextField(field: @Composable (TextFieldState) -> Unit) {
    val state = TextFieldState()
    setContent { NeumorphicTheme { Box(Modifier.testTag("field")) { field(state) } } }
    onNodeWithText("Text here").assertIsDisplayed()
    // Column 1 at mid-height is the box edge, which must not carry the accent while unfocused.
    assertFalse(capture("field").let { it.at(1, it.height / 2) }.isGreen())
    // Clicking the editable node gives it focus.
    onNode(hasSetTextAction()).performClick()
    val focused = capture("field")
    assertTrue(focused.at(1, focused.height / 2).isGreen())
    // Only the cursor is as dark as the text colour; the placeholder is drawn at half its alpha.
    assertTrue((0 until focused.width).any { focused.at(it, focused.height / 2).brightness() < 1f })
    onNode(hasSetTextAction()).performTextInput("hello")
    assertEquals("hello", state.text.toString())
    // Once text is present the placeholder must be gone.
    onNodeWithText("Text here").assertDoesNotExist()
    onNodeWithText("hello").assertIsDisplayed()
}
