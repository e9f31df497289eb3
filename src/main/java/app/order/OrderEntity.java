/*
 * Empty order model class with no fields or methods of its own.
 */
package app.order;

public class OrderEntity {
}
