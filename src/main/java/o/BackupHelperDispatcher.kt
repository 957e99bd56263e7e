package o

import java.lang.reflect.AccessibleObject
import java.lang.reflect.Member
import java.lang.reflect.Modifier

/**
 * Reflection helpers for accessing members and ranking parameter type matches.
 */
abstract class BackupHelperDispatcher {
    companion object {
        /**
         * flipping access flag to true when possible
         */
        @JvmStatic
        fun makeAccessible(accessible: AccessibleObject?) {
            if (accessible != null && !accessible.isAccessible) {
                val member = accessible as Member
                // Only public members of package-private classes get the flag, and a refused
                // SecurityException leaves it unchanged.
                if (Modifier.isPublic(member.modifiers) && isPackagePrivate(
                        member.declaringClass.modifiers
                    )
                ) {
                    try {
                        accessible.isAccessible = true
                    } catch (e: SecurityException) {
                        // ignored
                    }
                }
            }
        }

        /**
         * returning true if this member is public and non-synthetic
         */
        @JvmStatic
        fun isPublicNonSynthetic(member: Member?): Boolean {
            return member != null && Modifier.isPublic(member.modifiers) && !member.isSynthetic
        }

        /**
         * comparing how well two parameter type lists fit the argument types in terms of inheritance:
         * -1 if the first fits better, 1 if the second does, 0 if both fit equally
         */
        @JvmStatic
        fun compareClassMatch(
            first: Array<Class<*>>, second: Array<Class<*>>,
            args: Array<Class<*>>,
        ): Int {
            val diff1 = matchScore(args, first)
            val diff2 = matchScore(args, second)
            // Lower total score wins, so an Integer argument scores 0.1 against Integer parameters
            // but 1.0 against Object.
            return if (diff1 < diff2) -1 else if (diff2 < diff1) 1 else 0 // best fit wins
        }

        /**
         * The lower, the better.
         */
        private fun matchScore(from: Array<Class<*>>, to: Array<Class<*>>): kotlin.Float {
            var score = 0f
            // The loop runs over the argument count, so to must be at least as long as from.
            for (i in from.indices) {
                score += classDistance(from[i], to[i])
            }
            return score
        }

        private fun classDistance(start: Class<*>?, target: Class<*>): kotlin.Float {
            if (target.isPrimitive) {
                // A null argument for a primitive parameter throws here.
                return primitiveDistance(start!!, target)
            } else {
                var result = 0f
                var current: Class<*>? = start
                while (current != null && target != current) {
                    // Reaching an interface costs 0.25 and stops the walk, ranking it between an
                    // exact class and its superclass.
                    if (target.isInterface && FreezePeriod.isAssignable(current, target)) {
                        result += 0.25f
                        break
                    }
                    result += 1f
                    current = current.superclass
                }
                // A null start, or a chain ending without a match, adds 1.5 on top of the steps
                // taken.
                if (current == null) result += 1.5f // no match found up the superclass chain
                return result
            }
        }

        /**
         * fairly naive, but we'll do
         */
        private fun primitiveDistance(start: Class<*>, target: Class<*>): kotlin.Float {
            var result = 0f
            var current = start
            if (!current.isPrimitive) {
                current = FreezePeriod.wrapperToPrimitive(current) // unboxing costs a little
                result += 0.1f
            }
            // The array is in widening order, so each step costs 0.1; int to long scores 0.1,
            // boxed Integer to long 0.2.
            for (i in PRIMITIVE_TYPES.indices) {
                if (current == target) break
                if (current == PRIMITIVE_TYPES[i]) {
                    result += 0.1f
                    if (i < PRIMITIVE_TYPES.size - 1) {
                        current = PRIMITIVE_TYPES[i + 1]
                    }
                }
            }
            return result
        }

        private const val ACCESS_MASK = Modifier.PRIVATE or Modifier.PROTECTED or Modifier.PUBLIC

        @JvmStatic
        fun isPackagePrivate(modifiers: Int): Boolean {
            // No private, protected or public bit means package-private.
            return (modifiers and ACCESS_MASK) == 0
        }

        // list of primitive types
        private val PRIMITIVE_TYPES = arrayOf<Class<*>>(
            java.lang.Byte.TYPE,
            java.lang.Short.TYPE,
            Character.TYPE,
            Integer.TYPE,
            java.lang.Long.TYPE,
            java.lang.Float.TYPE,
            java.lang.Double.TYPE,
        )
    }
}
