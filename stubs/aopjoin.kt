// Stand-in: AOP library.
package aopjoin

fun interface MethodJoinPoint {
    fun proceed(): Any?
}
