// Stand-in for the ad SDK's AdRequest: asks for nothing.
package com.google.ads;

public class AdRequest {
}
