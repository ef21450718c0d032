// Stand-in for Play services' ApiExceptionMapper (a client's settings hold one).
package errors;

public final class ExceptionMapper {
}
