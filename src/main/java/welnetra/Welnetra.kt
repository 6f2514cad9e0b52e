/*
 * Common entry point that supplies the shared logger ID and logs one line on initialization.
 */
package welnetra

import net.fabricmc.api.ModInitializer
import org.slf4j.LoggerFactory

object Welnetra : ModInitializer {
    const val MOD_ID = "welnetra"

    override fun onInitialize() {
        LoggerFactory.getLogger(MOD_ID).info("Welnetra loaded (client records id / volume / pitch).")
    }
}
