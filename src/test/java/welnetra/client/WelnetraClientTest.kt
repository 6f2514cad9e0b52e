/*
 * Drives the mod through the launcher's startClient and input functions and checks the log file it
 * writes. Both tests share one client and file, so the second compares against the lines present
 * before it rather than a fixed list.
 */
package welnetra.client

import java.nio.file.Files

import net.minecraft.client.main.input
import net.minecraft.client.main.startClient
import net.minecraft.client.player.LocalPlayer
import net.minecraft.network.chat.Component

import org.junit.Assert.assertEquals
import org.junit.Test

class WelnetraClientTest {
    companion object {
        // The launcher starts the mod once, on a directory whose file has a line already.
        val file = Files.createTempDirectory("welnetra").resolve("welnetra.txt")
            .also { Files.write(it, listOf("old line")) }
        val client = startClient(file.parent.toFile())
    }

    /**
     * Drops text up to the first double space; "old line" has none, so it comes back whole.
     */
    private fun lines() = Files.readAllLines(file).map { it.substringAfter("  ") }

    @Test
    fun recordsEachPlayedSound() {
        input(client, "minecraft:block.stone.break minecraft:dig/stone1 0.5 1.25 blocks")
        // Expected to leave no line.
        input(client, "minecraft:intentionally_empty minecraft:empty 1 1 master")
        input(client, "minecraft:ui.button.click - 0.25 1 ui")
        assertEquals(listOf(
            "old line",
            "id=minecraft:block.stone.break  file=minecraft:dig/stone1  vol=0.5  pitch=1.25  cat=BLOCKS",
            "id=minecraft:ui.button.click  file=?  vol=0.25  pitch=1.0  cat=UI"
        ), lines())
    }

    @Test
    fun f8FromTheLoadedEntryPointsSwitchesRecording() {
        val chat = mutableListOf<String>()
        client.player = object : LocalPlayer() {
            override fun sendSystemMessage(message: Component) { chat += "$message" }
        }
        val before = lines()
        input(client, "F8")
        input(client, "minecraft:block.stone.break - 1 1 blocks")
        // Two clicks come before one tick, and the chat shows both toggles, ON then OFF.
        input(client, "F8 F8")
        client.player = null
        // With no player there is no chat, yet recording still flips back on.
        input(client, "F8")
        assertEquals(before, lines())
        assertEquals(listOf("OFF", "ON", "OFF").map { "[welnetra] recording $it" }, chat)
        assertEquals(true, SoundRecorder.recording)
    }
}
