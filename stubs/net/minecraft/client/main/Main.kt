// Stand-in for the game and its loader: it starts the mods as the game does, then acts on typed lines.
package net.minecraft.client.main

import java.io.File

import com.mojang.blaze3d.platform.InputConstants
import net.fabricmc.api.*
import net.fabricmc.fabric.api.client.event.lifecycle.v1.*
import net.minecraft.client.*
import net.minecraft.client.player.LocalPlayer
import net.minecraft.client.resources.sounds.*
import net.minecraft.resources.Identifier
import net.minecraft.sounds.SoundSource

// Runs the main entry points that fabric.mod.json names (Kotlin objects), then the client ones.
fun startClient(gameDirectory: File): Minecraft {
    val meta = Minecraft::class.java.getResource("/fabric.mod.json")!!.readText()
    for (kind in listOf("main", "client")) {
        val list = Regex("\"$kind\"\\s*:\\s*\\[([^]]*)]").find(meta)?.groupValues?.get(1).orEmpty()
        // Only object entries with a "value" key run here; Fabric also accepts plain class-name
        // strings.
        for (value in Regex("\"value\"\\s*:\\s*\"([^\"]+)\"").findAll(list)) {
            val entrypoint = Class.forName(value.groupValues[1]).getField("INSTANCE").get(null)
            if (kind == "main") (entrypoint as ModInitializer).onInitialize()
            else (entrypoint as ClientModInitializer).onInitializeClient()
        }
    }
    val client = Minecraft(gameDirectory.apply { mkdirs() })
    ClientLifecycleEvents.CLIENT_STARTED.fire(client)
    return client
}

// Acts on one typed line, as the README shows, and ticks the client once.
fun input(client: Minecraft, line: String) {
    val words = line.trim().split(Regex("\\s+"))
    when {
        words[0] == "F8" -> repeat(words.size) { KeyMapping.click(InputConstants.KEY_F8) }
        words[0] == "join" -> client.player = LocalPlayer()
        words.size == 5 -> client.soundManager.play(SoundInstance(
            Identifier(words[0]),
            if (words[1] == "-") null else Sound(Identifier(words[1])),
            words[2].toFloat(),
            words[3].toFloat(),
            SoundSource.valueOf(words[4].uppercase())
        ))
    }
    ClientTickEvents.END_CLIENT_TICK.fire(client)
}

fun main(args: Array<String>) {
    val client = startClient(File(args.firstOrNull() ?: "run"))
    generateSequence(::readlnOrNull).forEach { input(client, it) }
}
