// Stand-in for the Vungle SDK (obfuscated name): the banner loader, the one videoads.core.BannerLoader describes.
package e.m.a;

import videoads.core.BannerLoader;

public class i_2 extends BannerLoader {
}
