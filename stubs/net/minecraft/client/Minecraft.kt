// Stand-in for the game's client, and its key mapping: each press of the key queues one click.
package net.minecraft.client

import java.io.File

import com.mojang.blaze3d.platform.InputConstants
import net.minecraft.client.player.LocalPlayer
import net.minecraft.client.sounds.SoundManager

class Minecraft(val gameDirectory: File) {
    val soundManager = SoundManager()

    // Null while no world is joined, as at the title screen.
    var player: LocalPlayer? = null
}

class KeyMapping(name: String, type: InputConstants.Type, private val key: Int, category: Category) {
    enum class Category { MISC }

    private var clicks = 0

    fun consumeClick(): Boolean = (clicks > 0).also { if (it) clicks-- }

    companion object {
        internal val registered = mutableListOf<KeyMapping>()

        fun click(key: Int) = registered.filter { it.key == key }.forEach { it.clicks++ }
    }
}
