// Stand-in for the game's input constants.
package com.mojang.blaze3d.platform

object InputConstants {
    const val KEY_F8 = 297

    /**
     * Only KEYSYM here; the game also has SCANCODE and MOUSE.
     */
    enum class Type { KEYSYM }
}
