// Stand-in for the game's sound manager, which hands each sound to its listeners.
package net.minecraft.client.sounds

import net.minecraft.client.resources.sounds.SoundInstance

interface SoundEventListener {
    fun onPlaySound(instance: SoundInstance, events: WeighedSoundEvents, range: Float)
}

class WeighedSoundEvents

class SoundManager {
    private val listeners = mutableListOf<SoundEventListener>()

    fun addListener(listener: SoundEventListener) {
        listeners += listener
    }

    /**
     * The range is always 16 here; the game derives it from the sound's volume and attenuation
     * distance.
     */
    fun play(instance: SoundInstance) = listeners.forEach { it.onPlaySound(instance, WeighedSoundEvents(), 16f) }
}
