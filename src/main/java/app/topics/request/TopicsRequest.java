/*
 * Empty abstract type with no members; only subclasses can be instantiated.
 */
package app.topics.request;

public abstract class TopicsRequest {
}
