/*
 * Starts the app by composing the old/ component showcase inside NeumorphicTheme. The showcase
 * sits in a full-screen box that is filled with the theme's background color.
 */
package com.peltalia.neumorphic

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.peltalia.neumorphic.old.NeumorphismComponentShowcase

/**
 * The start: the showcase of the old/ components in NeumorphicTheme on its background.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NeumorphicTheme {
                // Filling the window with NeumorphicTheme.colorScheme.background gives the
                // showcase the same fill that the neumorphic light and shadow pairs are drawn
                // against.
                Box(Modifier.fillMaxSize().background(NeumorphicTheme.colorScheme.background)) {
                    NeumorphismComponentShowcase()
                }
            }
        }
    }
}
