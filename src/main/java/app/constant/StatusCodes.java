/*
 * Two int type codes, 1 and 2, kept as compile-time constants.
 */
package app.constant;

public class StatusCodes {

    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;

}
