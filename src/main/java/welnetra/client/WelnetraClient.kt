/*
 * Client entry point that registers an F8 key binding and attaches the sound recorder once the
 * client has started. It also polls that key at the end of every client tick. Each consumed press
 * flips recording and logs the new state. It also shows the state in chat when a player exists.
 */
package welnetra.client

import com.mojang.blaze3d.platform.InputConstants

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper
import net.minecraft.client.KeyMapping
import net.minecraft.network.chat.Component

import org.slf4j.LoggerFactory

import welnetra.Welnetra

object WelnetraClient : ClientModInitializer {
    private val LOGGER = LoggerFactory.getLogger(Welnetra.MOD_ID)

    private val toggleKey: KeyMapping = KeyMapping(
        "key.welnetra.toggle",
        InputConstants.Type.KEYSYM,
        InputConstants.KEY_F8,
        KeyMapping.Category.MISC
    )

    override fun onInitializeClient() {
        KeyMappingHelper.registerKeyMapping(toggleKey)

        // Deferred to CLIENT_STARTED because attach reads the client's sound manager and game
        // directory.
        ClientLifecycleEvents.CLIENT_STARTED.register { client -> SoundRecorder.attach(client) }

        ClientTickEvents.END_CLIENT_TICK.register { client ->
            while (toggleKey.consumeClick()) {
                val on = SoundRecorder.toggle()
                client.player?.sendSystemMessage(
                    Component.literal(if (on) "[welnetra] recording ON" else "[welnetra] recording OFF")
                )
                LOGGER.info("recording={}", on)
            }
        }

        LOGGER.info("Welnetra client ready. Log file: <game dir>/welnetra.txt  (F8 toggle)")
    }
}
