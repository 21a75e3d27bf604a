package com.peltalia.neumorphic.new_

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import com.peltalia.neumorphic.NeumorphicTheme
import com.peltalia.neumorphic.at
import com.peltalia.neumorphic.brightness
import com.peltalia.neumorphic.capture
import com.peltalia.neumorphic.checkRadioButton
import com.peltalia.neumorphic.checkTextField
import com.peltalia.neumorphic.isGreen
import com.peltalia.neumorphic.lightNeumorphicColorScheme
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
class NewComponentsTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun buttonClicksOnlyWhenEnabled() {
        var clicks = 0
        rule.setContent {
            NeumorphicTheme {
                Column {
                    NeuButton({ clicks++ }) { Text("on") }
                    NeuButton({ clicks += 10 }, enabled = false) { Text("off") }
                }
            }
        }
        rule.onNodeWithText("on").performClick()
        rule.onNodeWithText("off").assertIsNotEnabled().performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun iconButtonClicksOnlyWhenEnabledAndPicksItsContentColorByLuminance() {
        var clicks = 0
        val contentColors = mutableMapOf<String, Color>()
        rule.setContent {
            NeumorphicTheme(darkTheme = false) {
                Column {
                    for ((label, container) in listOf("light" to Color.White, "dark" to Color.Black)) {
                        NeuIconButton({ clicks++ }, containerColor = container) {
                            contentColors[label] = LocalContentColor.current
                            Text(label)
                        }
                    }
                    NeuIconButton({ clicks += 10 }, enabled = false) { Text("off") }
                }
                contentColors["onSurface"] = MaterialTheme.colorScheme.onSurface
                contentColors["onPrimary"] = MaterialTheme.colorScheme.onPrimary
            }
        }
        rule.onNodeWithText("light").performClick()
        rule.onNodeWithText("off").assertIsNotEnabled().performClick()
        assertEquals(1, clicks)
        assertEquals(contentColors["onSurface"], contentColors["light"])
        assertEquals(contentColors["onPrimary"], contentColors["dark"])
    }

    @Test
    fun progressBarDrawsASunkenTrackAndAGreenFill() {
        rule.setContent {
            NeumorphicTheme(darkTheme = false) {
                NeuProgressIndicatorBar(Modifier.width(200.dp).height(16.dp).testTag("bar"), RoundedCornerShape(4.dp))
            }
        }
        val bar = rule.capture("bar")
        val background = lightNeumorphicColorScheme().background
        // The fill is 50 dp of the 200 dp track; the track's top rim is shaded darker than the fill.
        assertTrue(bar.at(0.1f, 0.5f).isGreen())
        assertFalse(bar.at(0.6f, 0.5f).isGreen())
        assertTrue(bar.at(0.6f, 0.1f).brightness() < background.brightness() - 0.1f)
    }

    @Test
    fun radioButtonReportsTapsAndShowsItsThumbWhenChecked() =
        rule.checkRadioButton { checked, onCheckedChange, modifier ->
            NeuRadioButton(checked, onCheckedChange, modifier)
        }

    @Test
    fun textFieldTakesTextAndShowsItsPlaceholderWhileEmpty() =
        rule.checkTextField { NeuTextField(state = it) }
}
