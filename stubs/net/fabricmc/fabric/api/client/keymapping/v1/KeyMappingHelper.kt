// Stand-in for Fabric API's key mapping registry.
package net.fabricmc.fabric.api.client.keymapping.v1

import net.minecraft.client.KeyMapping

object KeyMappingHelper {
    fun registerKeyMapping(mapping: KeyMapping): KeyMapping = mapping.also { KeyMapping.registered += it }
}
