/*
 * An empty public class holding no fields, methods or state.
 */
package com.hj.jinkao.futures;

public class DataBindingTriggerClass {
}
