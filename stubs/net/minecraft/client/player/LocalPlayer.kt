// Stand-in for the game's player: its chat shows on the console.
package net.minecraft.client.player

import net.minecraft.network.chat.Component

open class LocalPlayer {
    open fun sendSystemMessage(message: Component) = println("[CHAT] $message")
}
