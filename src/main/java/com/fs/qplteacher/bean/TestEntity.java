/*
 * Empty class with no fields or methods.
 */
package com.fs.qplteacher.bean;

public class TestEntity {
}
