/*
 * Event parameters as a plain HashMap from string to any object, with no set iteration order.
 */
package com.welvaren.third.model;

import java.util.HashMap;

public class EventParams extends HashMap<String, Object> {
}
