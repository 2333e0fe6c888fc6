// Stands in for the vendor splash SDK's non-null marker.
package app.vaui.result.annotation;

public @interface NonNullParam {
}
