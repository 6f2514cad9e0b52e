// Stand-in for Fabric API's client events: each listener hears the host's fire, in order.
package net.fabricmc.fabric.api.client.event.lifecycle.v1

import net.minecraft.client.Minecraft

class ClientEvent {
    private val listeners = mutableListOf<(Minecraft) -> Unit>()

    fun register(listener: (Minecraft) -> Unit) {
        listeners += listener
    }

    fun fire(client: Minecraft) = listeners.forEach { it(client) }
}

object ClientLifecycleEvents {
    val CLIENT_STARTED = ClientEvent()
}

object ClientTickEvents {
    val END_CLIENT_TICK = ClientEvent()
}
