// Stand-in for the game's resource id, namespace:path.
package net.minecraft.resources

/**
 * No parsing or check here; the game rejects bad characters and adds the minecraft namespace when
 * none is given.
 */
class Identifier(private val id: String) {
    override fun toString() = id
}
