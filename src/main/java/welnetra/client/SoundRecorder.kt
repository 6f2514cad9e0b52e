/*
 * Records each sound the client plays as one timestamped text line, sent to the logger and
 * appended to welnetra.txt. attach must run first, because it registers the listener and opens the
 * writer. Before the writer exists, lines reach only the logger. The volatile recording flag gates
 * every line and is flipped through toggle. File writes lock on the object so lines from
 * concurrent calls never interleave.
 */
package welnetra.client

import java.io.BufferedWriter
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardOpenOption
import java.time.LocalTime
import java.time.format.DateTimeFormatter

import net.minecraft.client.Minecraft
import net.minecraft.client.resources.sounds.SoundInstance
import net.minecraft.client.sounds.SoundEventListener
import net.minecraft.client.sounds.WeighedSoundEvents

import org.slf4j.LoggerFactory

import welnetra.Welnetra

/**
 * Sound listener that writes one line per played sound to the log and to welnetra.txt in the game
 * directory.
 */
object SoundRecorder : SoundEventListener {
    private val LOGGER = LoggerFactory.getLogger(Welnetra.MOD_ID)
    private val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm:ss.SSS")

    /**
     * Starts true, so sounds are recorded as soon as attach registers the listener.
     */
    @Volatile
    var recording: Boolean = true

    /**
     * Null until attach opens it; onPlaySound skips the file write while it is null.
     */
    private var writer: BufferedWriter? = null
    private var logFile: Path? = null

    fun attach(client: Minecraft) {
        client.soundManager.addListener(this)
        logFile = client.gameDirectory.toPath().resolve("welnetra.txt")
        // CREATE with APPEND keeps lines from earlier sessions and creates the file on first run.
        writer = Files.newBufferedWriter(
            logFile!!,
            StandardOpenOption.CREATE,
            StandardOpenOption.APPEND
        )
        LOGGER.info("Welnetra writing to {}", logFile!!.toAbsolutePath())
    }

    override fun onPlaySound(instance: SoundInstance, events: WeighedSoundEvents, range: Float) {
        if (!recording) return

        val eventId = instance.identifier.toString()
        if (eventId == "minecraft:intentionally_empty") return

        // Falls back to "?" when the resolved sound or its path is null, or reading it throws.
        val fileId = try {
            instance.sound?.path?.toString() ?: "?"
        } catch (e: Exception) {
            "?"
        }

        // Fields are separated by two spaces, starting with local time as HH:mm:ss.SSS.
        val line = buildString {
            append(TIME.format(LocalTime.now()))
            append("  id=").append(eventId)
            append("  file=").append(fileId)
            append("  vol=").append(instance.volume)
            append("  pitch=").append(instance.pitch)
            append("  cat=").append(instance.source.name)
        }
        LOGGER.info(line)
        synchronized(this) {
            writer?.apply {
                write(line)
                newLine()
                // Flushing after each line puts it in the file at once instead of leaving it in
                // the buffer.
                flush()
            }
        }
    }

    /**
     * Returns the new state, so a call while recording is true sets and returns false.
     */
    fun toggle(): Boolean {
        recording = !recording
        return recording
    }
}
