/*
 * Enum of two product kinds, MEMBERSHIP and EDUCATION_COURSE, with no extra state.
 */
package unnamed;

public enum ProductType {
    MEMBERSHIP,
    EDUCATION_COURSE
}
