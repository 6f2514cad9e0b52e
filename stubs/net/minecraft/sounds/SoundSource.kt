// Stand-in for the game's sound categories.
package net.minecraft.sounds

enum class SoundSource { MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE, UI }
