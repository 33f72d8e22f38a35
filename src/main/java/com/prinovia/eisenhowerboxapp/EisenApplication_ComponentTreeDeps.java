/*
 * An empty final class; it declares no fields, constructors or methods.
 */
package com.prinovia.eisenhowerboxapp;

public final class EisenApplication_ComponentTreeDeps {
}
