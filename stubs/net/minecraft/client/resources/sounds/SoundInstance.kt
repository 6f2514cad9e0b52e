// Stand-in for the game's playing sound and its sound file.
package net.minecraft.client.resources.sounds

import net.minecraft.resources.Identifier
import net.minecraft.sounds.SoundSource

class Sound(val path: Identifier)

class SoundInstance(
    val identifier: Identifier,
    val sound: Sound?,
    val volume: Float,
    val pitch: Float,
    val source: SoundSource
)
