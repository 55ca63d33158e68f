package com.pelvivio.link;

/**
 * Intentionally empty class.
 */
public class DataBindingTriggerClass {
}
