// Stand-in for Cloud Firestore for this build (not the real Firebase library):
// converts documents between maps and plain Java/Kotlin bean objects.
package com.google.firebase.firestore

import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.Date
import kotlin.random.Random

internal object BeanMapper {

    /** A fresh map of stored values for a map or a bean. */
    @Suppress("UNCHECKED_CAST")
    fun toDocument(data: Any): Map<String, Any?> =
        toValue(data) as? Map<String, Any?>
            ?: throw IllegalArgumentException("A document must be a map or an object with getters, not ${data.javaClass.name}.")

    /**
     * Stored form of a value: whole numbers become Long, fractions Double, enums their name,
     * maps and lists are copied, and any other object becomes a map of its getters.
     */
    private fun toValue(value: Any?): Any? = when (value) {
        null, is String, is Boolean, is Long, is Double, is Date -> value
        is Int, is Short, is Byte -> (value as Number).toLong()
        is Number -> value.toDouble()
        is Char -> value.toString()
        is Enum<*> -> value.name
        is Map<*, *> -> LinkedHashMap<String, Any?>().also { copy ->
            value.forEach { (key, item) ->
                copy[key as? String ?: throw IllegalArgumentException("Field names must be strings, not $key.")] =
                    toValue(item)
            }
        }
        is Collection<*> -> value.map { toValue(it) }
        is Array<*> -> value.map { toValue(it) }
        else -> beanToMap(value)
    }

    /** getX() gives field x, and a boolean isX() also gives field x. */
    private fun beanToMap(bean: Any): Map<String, Any?> {
        val fields = LinkedHashMap<String, Any?>()
        for (method in bean.javaClass.methods.sortedBy { it.name }) {
            if (Modifier.isStatic(method.modifiers) || method.parameterCount != 0 ||
                method.returnType == Void.TYPE || method.isBridge || method.name == "getClass"
            ) continue
            val name = getterField(method) ?: continue
            fields[name] = toValue(method.invoke(bean))
        }
        return fields
    }

    private fun getterField(method: Method): String? {
        val name = method.name
        val isBoolean = method.returnType == Boolean::class.javaPrimitiveType ||
            method.returnType == Boolean::class.javaObjectType
        val rest = when {
            name.startsWith("get") -> name.substring(3)
            name.startsWith("is") && isBoolean -> name.substring(2)
            else -> return null
        }
        return if (rest.isEmpty() || rest[0].isLowerCase()) null else decapitalize(rest)
    }

    /** Creates T with its no-argument constructor and calls setX for each stored field x it has. */
    fun <T> toObject(data: Map<String, Any?>, clazz: Class<T>): T {
        val target = clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val setters = clazz.methods
            .filter { it.name.startsWith("set") && it.name.length > 3 && it.parameterCount == 1 && !Modifier.isStatic(it.modifiers) }
            .associateBy { decapitalize(it.name.substring(3)) }
        for ((field, value) in data) {
            val setter = setters[field] ?: continue
            val type = setter.parameterTypes[0]
            if (value == null && type.isPrimitive) continue
            setter.invoke(target, convert(value, type, field))
        }
        return target
    }

    @Suppress("UNCHECKED_CAST")
    private fun convert(value: Any?, type: Class<*>, field: String): Any? {
        if (value == null) return null
        val boxed = type.kotlin.javaObjectType
        return when {
            boxed.isInstance(value) -> value
            value is Number && boxed == Long::class.javaObjectType -> value.toLong()
            value is Number && boxed == Int::class.javaObjectType -> value.toInt()
            value is Number && boxed == Double::class.javaObjectType -> value.toDouble()
            value is Number && boxed == Float::class.javaObjectType -> value.toFloat()
            value is Number && boxed == Short::class.javaObjectType -> value.toShort()
            value is Number && boxed == Byte::class.javaObjectType -> value.toByte()
            type.isEnum && value is String -> type.enumConstants.first { (it as Enum<*>).name == value }
            value is Map<*, *> -> toObject(value as Map<String, Any?>, type)
            else -> throw RuntimeException(
                "Field '$field' holds a ${value.javaClass.simpleName}, which cannot be set as ${type.simpleName}."
            )
        }
    }

    /** "UserId" -> "userId", "Finished" -> "finished"; "URL" stays "URL" as in Java beans. */
    private fun decapitalize(name: String): String =
        if (name.length > 1 && name[0].isUpperCase() && name[1].isUpperCase()) name
        else name.replaceFirstChar { it.lowercaseChar() }
}

internal object Paths {
    private const val ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

    /** Collections have an odd number of segments ("users"), documents an even one ("users/abc"). */
    fun check(path: String, document: Boolean): String {
        val segments = path.split('/')
        require(segments.none { it.isEmpty() }) { "Invalid path \"$path\": empty segment." }
        require((segments.size % 2 == 0) == document) {
            if (document) "\"$path\" is not a document path (it needs an even number of segments)."
            else "\"$path\" is not a collection path (it needs an odd number of segments)."
        }
        return path
    }

    /** 20 random letters and digits. */
    fun newId(): String = buildString { repeat(20) { append(ID_CHARS[Random.nextInt(ID_CHARS.length)]) } }
}
