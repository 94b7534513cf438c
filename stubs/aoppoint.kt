// Stand-in: AOP library.
package aoppoint

interface AnnotationHandler {
    fun intercept(joinPoint: aopjoin.MethodJoinPoint, annotation: Annotation): Any?
}
