// Stand-in for the GDT (Tencent ads) SDK's DownAPPConfirmPolicy: whether app downloads from an
// ad ask first. Only the value the app passes.
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    NOConfirm
}
