/*
 * Renders each texture into a 400 by 100 image and checks the pixels. Every pixel must be opaque,
 * the image must not be one flat color, and two renders must match exactly. Seeded textures must
 * change when the seed changes. SteelTexture's middle row must follow a brightness profile that
 * repeats every 100 px.
 */
package com.peltalia.neumorphic

import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextureTest {
    /**
     * render uses a density of 1, so sizes in the draw code come out as pixels.
     */
    private fun Texture.pixels() = render(400, 100) { draw() }

    @Test
    fun eachTextureFillsTheAreaWithTheSamePatternEveryTime() {
        for (texture in listOf(SteelTexture(), RadialSteelTexture(), SandTexture(), SilverGlitterTexture(), WoodTexture())) {
            val pixels = texture.pixels()
            assertTrue(pixels.all { Color(it).alpha == 1f })
            // More than one distinct value rules out a flat fill.
            assertTrue(pixels.distinct().size > 1)
            assertArrayEquals(pixels, texture.pixels())
        }
    }

    @Test
    fun anotherSeedGivesAnotherPattern() {
        assertFalse(SandTexture().pixels().contentEquals(SandTexture(seed = 1).pixels()))
        assertFalse(SilverGlitterTexture().pixels().contentEquals(SilverGlitterTexture(seed = 1).pixels()))
        assertFalse(WoodTexture().pixels().contentEquals(WoodTexture(seed = 1).pixels()))
    }

    @Test
    fun steelBandsLieWhereTheCommentPutsThem() {
        val pixels = SteelTexture().pixels()
        // Index 50 * 400 + x is column x of row 50 in the row-major array.
        fun brightness(x: Int) = Color(pixels[50 * 400 + x]).run { red + green + blue }
        for (band in 0 until 4) {
            // Within each 100 px band, the pixel at 20 must be brighter than the one at 50 and the
            // pixel at 75 darker. The pixels at 5 and 35 must equal the one at 50.
            val base = brightness(band * 100 + 50)
            assertTrue(brightness(band * 100 + 20) > base)
            assertTrue(brightness(band * 100 + 75) < base)
            assertTrue(brightness(band * 100 + 5) == base && brightness(band * 100 + 35) == base)
        }
    }
}
