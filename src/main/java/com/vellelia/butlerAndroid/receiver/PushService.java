/*
 * Extends the JPush common service with no added members, so it keeps all inherited behaviour.
 */
package com.vellelia.butlerAndroid.receiver;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
