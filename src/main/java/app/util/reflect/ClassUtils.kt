/*
 * Converts between Kotlin and Java class objects. For Int::class, getJavaClass gives the primitive
 * int class, while getBoxedJavaClass gives java.lang.Integer.
 */
package app.util.reflect

import kotlin.reflect.KClass

object ClassUtils {

    @Suppress("unchecked_cast")
    fun <T : Any> getJavaClass(kClass: KClass<T>): Class<T> {
        return kClass.java as Class<T>
    }

    fun <T : Any> getBoxedJavaClass(kClass: KClass<T>): Class<T> {
        return kClass.javaObjectType
    }

    fun <T : Any> getKotlinClass(javaClass: Class<T>): KClass<T> {
        return javaClass.kotlin
    }
}
