/*
 * Answers the ApplicationHolder queries by reading SDK-wide state at call time from SdkCore,
 * DebugConfig, AdStatsCache2 and similar helpers, and keeps no fields of its own. Each method
 * wraps its work in the same wall-clock timing block, which prints the elapsed time only when it
 * exceeds a fixed threshold. Several getters dereference SdkCore.getConfig() or
 * SdkCore.getEnvironment() without a null check, so SDK setup must have completed before they are
 * called. isNotInitialized is the shown way to test for that first. The environment flags, the
 * ad-record flags and the version code are the only methods with branching logic.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.List;

import org.json.JSONObject;

/**
 * Stateless adapter: every answer is fetched again on each call, so values change as soon as the
 * underlying singletons change.
 */
public class SdkSettingsImpl extends BaseAppHolder implements ApplicationHolder

{
	/**
	 * Builds a delimited string from the list's items.
	 */
	private String joinList(List<?> list)
	{
		final long startTime = System.currentTimeMillis();
		final StringBuilder sb=new StringBuilder()
		        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
		// A null or empty list skips the loop, so the result is just the decoded opening piece
		// followed by the decoded closing piece. StringBuilder.append(Object) turns a null item
		// into the text "null" rather than failing. The separator follows every item including the
		// last, so [a, b] becomes opening + a + sep + b + sep + closing.
		if(list!=null && list.size()>0)
		{
			for(Object o:list)
			{
				sb.append(o)
				        .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		}
		String s = sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
		       .toString();
				         {
					         // Timing pattern repeated in every method: elapsed milliseconds since
					         // startTime are compared with a fixed threshold, and only above it is
					         // the time printed to standard output with a decoded suffix. The
					         // result computed before the block is returned unchanged either way.
					         final long endTime = System.currentTimeMillis();
					         final long executionTime = endTime - startTime;
					         if (executionTime > 1705304458750L) {
						         System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
					         }
				         };
		return s;
	}
	
	@Override
	public boolean isReady()
	{
		final long startTime = System.currentTimeMillis();
		// Throws NullPointerException if SdkCore.getConfig() is null, which is exactly the case
		// isNotInitialized reports.
		boolean b = SdkCore.getConfig().isReady();
		             {
						 final long endTime = System.currentTimeMillis();
						 final long executionTime = endTime - startTime;
						 if (executionTime > 1705304458749L) {
							 System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
						 }
					 };
		return b;
	}

	@Override
	public void attach(Application application)
	{
		final long startTime = System.currentTimeMillis();
		// All attach work is left to BaseAppHolder; this class adds only the timing around it.
		super.attach(application);
		     {
				 final long endTime = System.currentTimeMillis();
				 final long executionTime = endTime - startTime;
				 if (executionTime > 1705304458749L) {
					 System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				 }
			 };
	}

	@Override
	public String getAppId()
	{
		final long startTime = System.currentTimeMillis();
		// The id is a constant decoded from byte arrays on every call, not read from the SDK
		// configuration.
		String s = StringDecoder.decode(new byte[]{}, new byte[]{});
		     {
			     final long endTime = System.currentTimeMillis();
			     final long executionTime = endTime - startTime;
			     if (executionTime > 1705304458749L) {
				     System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			     }
		     };
		return s;
	}

	@Override
	public Class<? extends AdServiceProvider> getProviderClass()
	{
		final long startTime = System.currentTimeMillis();
		// Uses the raw Class from the config, so returning it as Class<? extends
		// AdServiceProvider> is an unchecked conversion. It needs the same non-null config as
		// isReady.
		Class c = SdkCore.getConfig().getAdClass();
		       {
				   final long endTime = System.currentTimeMillis();
				   final long executionTime = endTime - startTime;
				   if (executionTime > 1705304458749L) {
					   System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				   }
			   };
		return c;
	}

	@Override
	public void saveUserInfo(Context context, String userInfo)
	{
		final long startTime = System.currentTimeMillis();
		// The value is written as given under a decoded key, in the process-scoped store opened by
		// a decoded name.
		ProcessScopedMmkv.openStore(StringDecoder.decode(new byte[]{}, new byte[]{})).encode(StringDecoder.decode(new byte[]{}, new byte[]{}), userInfo);
		   {
			   final long endTime = System.currentTimeMillis();
			   final long executionTime = endTime - startTime;
			   if (executionTime > 1705304458749L) {
				   System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			   }
		   };
	}

	@Override
	public String getUserId()
	{
		final long startTime = System.currentTimeMillis();
		// Read fresh from the data store each time, so a user switch is seen on the next call.
		String s = SdkCore.getDataStore().getCurrentUserId();
		     {
			     final long endTime = System.currentTimeMillis();
			     final long executionTime = endTime - startTime;
			     if (executionTime > 1705304458749L) {
				     System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			     }
		     };
		return s;
	}

	@Override
	public boolean isProductionMode()
	{
		final long startTime = System.currentTimeMillis();
		// isTestMode and isSandbox are the exact negation of this test, so for any environment
		// value exactly one of isProductionMode and isTestMode is true.
		boolean b = DebugConfig.getEnvironment() == DebugConfig.ENV_PRODUCTION;
		            {
						final long endTime = System.currentTimeMillis();
						final long executionTime = endTime - startTime;
						if (executionTime > 1705304458749L) {
							System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
						}
					};
		return b;
	}

	@Override
	public String getAccessToken()
	{
		final long startTime = System.currentTimeMillis();
		// getEnvironment() is dereferenced directly here, unlike in getNickname, so the
		// environment must already exist.
		String s = SdkCore.getEnvironment().getAccessToken();
		          {
					  final long endTime = System.currentTimeMillis();
					  final long executionTime = endTime - startTime;
					  if (executionTime > 1705304458750L) {
						  System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
					  }
				  };
		return s;
	}

	@Override
	public String getDeviceId()
	{
		final long startTime = System.currentTimeMillis();
		// The device id is looked up with SdkCore's context, not the Application passed to attach.
		String s = DeviceInfoCollector.getDeviceId(SdkCore.getContext());
		        {
					final long endTime = System.currentTimeMillis();
					final long executionTime = endTime - startTime;
					if (executionTime > 1705304458749L) {
						System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
				};
		return s;
	}

	@Override
	public int getSDKVersionCode()
	{
		final long startTime = System.currentTimeMillis();
				     {
					     final long endTime = System.currentTimeMillis();
					     final long executionTime = endTime - startTime;
					     if (executionTime > 1705304458749L) {
						     System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
					     }
				     };
		// Hard-coded SDK version constant, independent of the host app's version returned by
		// getAppVersionCode.
		return 30_014;
	}

	@Override
	public String getSessionCookie()
	{
		final long startTime = System.currentTimeMillis();
		// The session id from SdkCore doubles as the session cookie value.
		String s = SdkCore.getSessionId();
		           {
					   final long endTime = System.currentTimeMillis();
					   final long executionTime = endTime - startTime;
					   if (executionTime > 1705304458749L) {
						   System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
					   }
				   };
		return s;
	}

	@Override
	public String getRegion()
	{
		final long startTime = System.currentTimeMillis();
		// getInstance() is called twice. The region is null whenever the position manager has not
		// been created yet.
		String s = AdPositionManager.getInstance()!=null
		        ? AdPositionManager.getInstance()
		        .getRegion()
		        : null;
		      {
				  final long endTime = System.currentTimeMillis();
				  final long executionTime = endTime - startTime;
				  if (executionTime > 1705304458750L) {
					  System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				  }
			  };
		return s;
	}

	@Override
	public String getOaid()
	{
		final long startTime = System.currentTimeMillis();
		String s = SdkCore.getDataStore().getOaid();
		                 {
							 final long endTime = System.currentTimeMillis();
							 final long executionTime = endTime - startTime;
							 if (executionTime > 1705304458749L) {
								 System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
							 }
						 };
		return s;
	}

	@Override
	public void reportEvent(String event, JSONObject data)
	{
		final long startTime = System.currentTimeMillis();
		   // Event name and payload are forwarded unchanged; nothing is filtered against
		   // getBlockedEvents here.
		   EventReporter9.sendEvent(event, data);
		   {
			   final long endTime = System.currentTimeMillis();
			   final long executionTime = endTime - startTime;
			   if (executionTime > 1705304458750L) {
				   System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			   }
		   };
	}

	@Override
	public int getBuildType()
	{
		final long startTime = System.currentTimeMillis();
		// The raw environment code, the same value that isProductionMode, isSandbox and
		// getServerUrl work from.
		int i = DebugConfig.getEnvironment();
		         {
					 final long endTime = System.currentTimeMillis();
					 final long executionTime = endTime - startTime;
					 if (executionTime > 1705304458749L) {
						 System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
					 }
				 };
		return i;
	}

	@Override
	public String getBrand()
	{
		final long startTime = System.currentTimeMillis();
		// The brand comes from ReportUtil rather than being read from the platform in this class.
		String s = ReportUtil.getBrand();
		            {
						final long endTime = System.currentTimeMillis();
						final long executionTime = endTime - startTime;
						if (executionTime > 1705304458749L) {
							System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
						}
					};
		return s;
	}

	@Override
	public boolean isTestMode()
	{
		final long startTime = System.currentTimeMillis();
		// Same test as isSandbox: any non-production environment counts as test mode.
		boolean b = DebugConfig.getEnvironment() != DebugConfig.ENV_PRODUCTION;
		            {
						final long endTime = System.currentTimeMillis();
						final long executionTime = endTime - startTime;
						if (executionTime > 1705304458749L) {
							System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
						}
					};
		return b;
	}

	@Override
	public String getCountry()
	{
		final long startTime = System.currentTimeMillis();
		// Locale.getCountry returns an empty string, not null, when the default locale has no
		// country set.
		String s = java.util.Locale.getDefault().getCountry();
		        {
					final long endTime = System.currentTimeMillis();
					final long executionTime = endTime - startTime;
					if (executionTime > 1705304458749L) {
						System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
				};
		return s;
	}

	@Override
	public JSONObject getUserInfo()
	{
		final long startTime = System.currentTimeMillis();
		// Whatever JSONObject SdkCore holds is returned directly, with no null check here.
		JSONObject json = SdkCore.getUserInfo();
		      {
				  final long endTime = System.currentTimeMillis();
				  final long executionTime = endTime - startTime;
				  if (executionTime > 1705304458749L) {
					  System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				  }
			  };
		return json;
	}

	@Override
	public String getSimOperator()
	{
		final long startTime = System.currentTimeMillis();
		// Same direct dereference of the environment as getAccessToken.
		String s = SdkCore.getEnvironment().getSimOperator();
		          {
					  final long endTime = System.currentTimeMillis();
					  final long executionTime = endTime - startTime;
					  if (executionTime > 1705304458749L) {
						  System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
					  }
				  };
		return s;
	}

	@Override
	public String getNetworkType()
	{
		final long startTime = System.currentTimeMillis();
		// Network type is supplied by the environment object; it is not probed again in this
		// class.
		String s = SdkCore.getEnvironment().getNetworkType();
		          {
					  final long endTime = System.currentTimeMillis();
					  final long executionTime = endTime - startTime;
					  if (executionTime > 1705304458749L) {
						  System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
					  }
				  };
		return s;
	}

	@Override
	public String getNickname()
	{
		final long startTime = System.currentTimeMillis();
		// Null-safe: yields null instead of throwing when no environment has been set up.
		String s = SdkCore.getEnvironment()!=null
		        ? SdkCore.getEnvironment()
		        .getNickname()
		        : null;
		        {
					final long endTime = System.currentTimeMillis();
					final long executionTime = endTime - startTime;
					if (executionTime > 1705304458750L) {
						System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
				};
		return s;
	}

	@Override
	public boolean isAgreed()
	{
		final long startTime = System.currentTimeMillis();
		// Consent to the privacy policy comes from the PrivacyPolicyHelper singleton.
		boolean b = PrivacyPolicyHelper.getInstance().isAgreed();
		        {
					final long endTime = System.currentTimeMillis();
					final long executionTime = endTime - startTime;
					if (executionTime > 1705304458749L) {
						System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
				};
		return b;
	}

	@Override
	public boolean isDebug()
	{
		final long startTime = System.currentTimeMillis();
		// Also gates the version override in getAppVersionCode.
		boolean b = SdkCore.isDebugBuild();
		            {
						final long endTime = System.currentTimeMillis();
						final long executionTime = endTime - startTime;
						if (executionTime > 1705304458749L) {
							System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
						}
					};
		return b;
	}

	@Override
	public List<String> getBlockedEvents()
	{
		final long startTime = System.currentTimeMillis();
		List<String> list;
		// When no ad-record stats are cached, the result is null rather than an empty list, so
		// callers must handle null. Otherwise the config's filterEventList field is returned as
		// is, and joinList is used only to build the debug log line.
		AdConfig c = AdStatsCache2.getAdRecordStats();
		        if(c==null)
		        {
			        list = null;
			        AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
		        }
		        else
		        {
			        list = c.filterEventList;
			        AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{})+joinList(list));
		        }
		      {
				  final long endTime = System.currentTimeMillis();
				  final long executionTime = endTime - startTime;
				  if (executionTime > 1705304458750L) {
					  System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				  }
			  };
		return list;
	}

	@Override
	public boolean hasConsent()
	{
		final long startTime = System.currentTimeMillis();
				        final AdConfig c = AdStatsCache2.getAdRecordStats();
		boolean b;
				        // A missing config counts as no consent. Only an uploadMarkStatus of
				        // exactly 1 gives true; 0, 2 or -1 all give false, and the log line notes
				        // which branch was taken.
				        if (c == null){
			                b = false;
			                AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
		                }else{
			                b = c.uploadMarkStatus==1;
			                String s=(c.uploadMarkStatus==1)
			                        ?StringDecoder.decode(new byte[]{}, new byte[]{})
			                        :StringDecoder.decode(new byte[]{}, new byte[]{});
			                AppLogger.debug(null, StringDecoder.decode(new byte[]{}, new byte[]{})+s);
		                }
		        {
					final long endTime = System.currentTimeMillis();
					final long executionTime = endTime - startTime;
					if (executionTime > 1705304458750L) {
						System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
					}
				};
		return b;
	}

	@Override
	public boolean isNotInitialized()
	{
		final long startTime = System.currentTimeMillis();
		// True while SdkCore has no config. Callers can check this before isReady or
		// getProviderClass, which would otherwise throw.
		boolean b = SdkCore.getConfig()==null;
		      {
				  final long endTime = System.currentTimeMillis();
				  final long executionTime = endTime - startTime;
				  if (executionTime > 1705304458749L) {
					  System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
				  }
			  };
		return b;
	}

	@Override
	public int getAppVersionCode()
	{
		final long startTime = System.currentTimeMillis();
		Context context = SdkCore.getContext();
					    // In debug builds an external property can override the version. The
					    // string is parsed twice, a non-numeric value throws
					    // NumberFormatException, and "0" or a negative value falls through to the
					    // real version. For example "120" returns 120.
					    if (isDebug()){
						    String FakeAppVersion = ExternalPropertyStore.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
						    if (FakeAppVersion!=null && Integer.parseInt(FakeAppVersion)>0)
						    {
							    int i=Integer.parseInt(FakeAppVersion);
							                {
												// The early-return path repeats the timing block
												// because the one before the final return is not
												// reached.
												final long endTime = System.currentTimeMillis();
												final long executionTime = endTime - startTime;
												if (executionTime > 1705304458750L) {
													System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
												}
											};
							    return i;
						    }
					    }
		// Normal path: the installed package's version code for SdkCore's own package name.
		int versionCode = AppUtils2.getVersionCode(context, context.getPackageName());
					    {
							final long endTime = System.currentTimeMillis();
							final long executionTime = endTime - startTime;
							if (executionTime > 1705304458750L) {
								System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
							}
						};
		return versionCode;
	}

	@Override
	public String getServerUrl()
	{
		final long startTime = System.currentTimeMillis();
		// The base URL is chosen from the environment code, so it switches together with
		// isProductionMode.
		String s = DeviceInfoCollector.getBaseUrl(DebugConfig.getEnvironment());
		         {
					 final long endTime = System.currentTimeMillis();
					 final long executionTime = endTime - startTime;
					 if (executionTime > 1705304458749L) {
						 System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
					 }
				 };
		return s;
	}

	@Override
	public int getTimeout()
	{
		final long startTime = System.currentTimeMillis();
		// The cast narrows whatever numeric value the store returns to int before it is handed to
		// the caller.
		int t = (int) ConfigStore2
				.getTimeout();
		         {
					 final long endTime = System.currentTimeMillis();
					 final long executionTime = endTime - startTime;
					 if (executionTime > 1705304458749L) {
						 System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
					 }
				 };
		return t;
	}

	@Override
	public void saveSession(JSONObject jsonObject)
	{
		final long startTime = System.currentTimeMillis();
				      // Builds a SessionRecord whose type is a decoded constant. Its name and id
				      // come from the JSON by decoded keys, and optString gives an empty string
				      // for any missing key, so a record is still reported. A null jsonObject
				      // throws before anything is sent.
				      SessionRecord SessionInfo = new SessionRecord();
		SessionInfo.type = StringDecoder.decode(new byte[]{}, new byte[]{});
		       String sesName = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		String sesId = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		SessionInfo.name = sesName;
		SessionInfo.id = sesId;
		EventReporter9.reportSession(SessionInfo);
		{
			final long endTime = System.currentTimeMillis();
			final long executionTime = endTime - startTime;
			if (executionTime > 1705304458750L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		};
	}

	@Override
	public String getDefaultTag()
	{
		final long startTime = System.currentTimeMillis();
		   // Always the empty string; no tag is looked up.
		   String DefaultTag = "";
		   {
			final long endTime = System.currentTimeMillis();
			final long executionTime = endTime - startTime;
			if (executionTime > 1705304458750L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		};
		return DefaultTag;
	}

	@Override
	public boolean isSandbox()
	{
		final long startTime = System.currentTimeMillis();
		   // Identical test to isTestMode: any environment code other than ENV_PRODUCTION gives
		   // true.
		   boolean sandBox = DebugConfig.getEnvironment() != DebugConfig.ENV_PRODUCTION;
		   {
			final long endTime = System.currentTimeMillis();
			final long executionTime = endTime - startTime;
			if (executionTime > 1705304458749L) {
				System.out.println(executionTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		};
		return sandBox;
	}	
	
}
