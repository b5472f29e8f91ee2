/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.brisarix.core.common;

class MyApplication_ComponentTreeDeps {}
