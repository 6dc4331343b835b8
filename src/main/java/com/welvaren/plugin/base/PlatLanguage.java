/*
 * Chooses the platform language: the default is "ko" in the Korean region and "en" elsewhere. On
 * startup, a numeric language value left in the old "language" preferences is mapped to a language
 * code and saved under "welvaren_hw_lang_pref". The old preferences are then wiped before the base
 * initialization runs.
 */
package com.welvaren.plugin.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvaren.base.plugin.base.BasePlugin;
import com.welvaren.base.plugin.base.Region;
import com.welvaren.utils.Ut;

public class PlatLanguage extends BasePlugin{

	@Override
	protected void initDefaultLanguage() {
		
		if(Region.isKoreanArea()){
			language = "ko";
		}else{
			language = "en";
		}
	}
	
	@Override
	protected void initLanguage(Context app){
		
		String preferencesName = "welvaren_hw_lang_pref";
		
		// 旧的语言编号转换为语言代码后保存
		String legacyLanguage = Ut.getStringParam(app, "language", "language", "");
		if (Ut.isStringEmpty(legacyLanguage) == false) {
			String cpLanguage = null;
			
			switch (legacyLanguage) {
			case "1":
				cpLanguage = "zh_cn";
				break;
			case "5":
				cpLanguage = "th";
				break;
			case "6":
				cpLanguage = "en";
				break;
			case "8":
				cpLanguage = "vn";
				break;
			case "9":
				cpLanguage = "pt";
				break;
			case "10":
				cpLanguage = "ar";
				break;
			case "11":
				cpLanguage = "tr";
				break;
			case "12":
				cpLanguage = "id";
				break;
			case "13":
				cpLanguage = "fr";
				break;
			case "14":
				cpLanguage = "de";
				break;
			case "15":
				cpLanguage = "es";
				break;

			default:
				break;
			}
			
			if (cpLanguage != null) {
				Ut.setStringParam(app, preferencesName, "language", cpLanguage);
			}
			
			// Runs whether or not the number matched, so an unlisted value such as "7" is dropped
			// without any code being saved.
			clearLanguagePrefs(app);
		}

		super.initLanguage(app);
	}
	
	private void clearLanguagePrefs(Context app) {
		SharedPreferences preferences = app.getSharedPreferences("language", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.clear();
		editor.commit();
	}
}
