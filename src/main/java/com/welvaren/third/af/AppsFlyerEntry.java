/*
 * Wraps the AppsFlyer event library in a lazily created singleton third-party entry. Every event,
 * user-id and uid call first passes isUseEvent. That check needs sdkInfo to be set, the library to
 * be present, and both the general and event enable flags to be true. When it fails, the calls do
 * nothing and getAfUid returns an empty string. init only logs an error when sdkInfo is missing,
 * so sdkInfo must be set before any event will run.
 */
package com.welvaren.third.af;

import android.content.Context;
import android.content.Intent;

import com.welvaren.third.af.core.AppsFlyersEventImpl;
import com.welvaren.third.af.core.event.CurrencyCodeProvider;
import com.welvaren.third.base.ThirdPartyEntry;
import com.welvaren.third.base.interfaces.IEvent;
import com.welvaren.third.callback.ThirdCallback;
import com.welvaren.third.model.EventParams;
import com.welvaren.utils.Ut;

public class AppsFlyerEntry extends ThirdPartyEntry {

	private static AppsFlyerEntry instance;

	private final IEvent eventImpl = new AppsFlyersEventImpl();

	public static AppsFlyerEntry getInstance() {
		if(instance == null){
			// Checks instance again inside the class lock so two threads cannot each create an
			// instance.
			synchronized (AppsFlyerEntry.class) {
				if(instance == null){
					instance = new AppsFlyerEntry();
				}
			}
		}
		
		return instance;
	}

	private AppsFlyerEntry() {
    }
	
	@Override
	public void init(Context ctx) {
		if(sdkInfo == null){
			Ut.logCommonE("AppsFlyerEntry", "请检查第三方SDK清单是否有加入AF SDK");
		}
	}
	
	
	/*标记事件SDK库是否存在*/
    private final boolean libAvailable = eventImpl.hasLib();

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data, ThirdCallback welvarenCallBack) {
		
	}
    
    
    public boolean isUseEvent() {
        if(sdkInfo == null){
            return false;
        }
        // The cast requires sdkInfo to be an AppsFlyerSdkInfo whenever it is not null.
        return libAvailable && sdkInfo.enabled && ((AppsFlyerSdkInfo) sdkInfo).eventEnabled;
    }
    
    public void initEvent(Context context, ThirdCallback welvarenCallBack) {
       if(isUseEvent()){
		    // The result only picks which log line is written; a failed init leaves isUseEvent
		    // unchanged.
		    if(eventImpl.init(context, null, welvarenCallBack)) {
                Ut.logCommonI("AppsFlyerEntry", "AppsFlyer 初始化成功");
            } else {
                Ut.logCommonI("AppsFlyerEntry", "AppsFlyer 初始化失败");
            }
        }
    }
    
    
    /**
     * Not gated by isUseEvent, unlike the other calls here.
     */
    public String getAppsflyerCurrencyCode() {
        return CurrencyCodeProvider.getInstance().getCurrencyCode();
    }

	public String getAfUid(Context context) {
        if(isUseEvent()) {
            return ((AppsFlyersEventImpl) eventImpl).getAFUid(context);
        } else {
            return "";
        }
    }

	@Override
	public void release() {
		
	}

	@Override
	public boolean hasLibs() {
		// Reports true even when libAvailable is false; the real library check sits in isUseEvent.
		return true;
	}

	public void setCustomerUserId(String userId) {
		if(isUseEvent()) {
			((AppsFlyersEventImpl) eventImpl).setCustomerUserId(userId);
		}
	}

	public void logPurchaseEvent(Context context, String priceAmount, String currencyCode) {
		if(isUseEvent()) {
			eventImpl.logPurchaseEvent(context, priceAmount, currencyCode);
		}
	}

	public void logEvent(Context context, String eventName, EventParams afEvent){
		if(isUseEvent()) {
			eventImpl.logEvent(context, eventName, afEvent);
		}
	}
}
