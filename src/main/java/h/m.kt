package h

import java.lang.reflect.InvocationTargetException

object m : n() {

    // Delegates to the implementation in n
    @JvmStatic
    @SinceKotlin("1.1")
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun a(e1: Throwable, e2: Throwable) {
        // JvmStatic lets Java callers reach this without an instance.
        n.a(e1, e2)
    }

}
