// Stand-in for Fresco's animated image factory (com.facebook.fresco:animated-base, native; not on the build's class path).
package com.facebook.fresco.animation.factory;

public class AnimatedFactoryV2Impl {
}
