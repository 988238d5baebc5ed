package random

import java.io.Serializable
import platform.PlatformSupport

internal abstract class RandomSource {
    abstract fun nextInt(): Int

    /** Serializable default instance that delegates to the platform's random source. */
    internal companion object SerializedRandom : RandomSource(), Serializable {
        /**
         * Resolved once when the companion initializes; every nextInt call goes to this same
         * source.
         */
        private val defaultSource: RandomSource = PlatformSupport.instance.defaultRandom()

        override fun nextInt(): Int = defaultSource.nextInt()
    }
}
