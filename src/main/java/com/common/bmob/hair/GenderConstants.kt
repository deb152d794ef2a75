package com.common.bmob.hair

/**
 * Gender codes of the hair data: 0 girl, 1 boy.
 */
object GenderConstants {
    fun isGirl(gender: Int): Boolean = gender == 0
}
