// Stand-in for the Facebook Audience Network SDK, which no registry here serves: what the listeners
// receive.
package com.facebook.ads;

public interface Ad {
}
