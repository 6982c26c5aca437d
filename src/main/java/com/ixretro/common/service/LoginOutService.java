/*
 * ARouter provider interface exposing two no-argument actions, execute and refreshJavaToken.
 */
package com.ixretro.common.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface LoginOutService extends IProvider {
    void execute();
    void refreshJavaToken();
}
