// Stand-in for an AppLovin internal (R8 name, not served).
package com.applovin.impl;

public class wl {
}
