package com.tallezo.worksheet.document;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;

/**
 * Utility class for handling Maple license information. 
 * 
 * Currently, this class is able to convey information about the 
 * licensing of the current Maple installation, based upon the 
 * response that is given at $startup.
 */
public class LicenseHandler {

	public static final String MAPLE_STARTUP_WARNING = "Maple 9.5 Startup";
	/**
	 * Days at or above 31 count as unexpiring, invocations at or above 21 as unlimited; these are
	 * also the defaults after reset.
	 */
	private static final int LICENSE_ENOUGH_DAYS_LEFT = 31;
	private static final int LICENSE_ENOUGH_INVOCATIONS_LEFT = 21;

	/**
	 * Static, so at most one message is returned per run of the application.
	 */
	private static boolean showedWarning = false;
	
	/**
	 * Lock held while a licence warning is shown; waiters are notified when it closes.
	 */
	public static final Object LICENSE_MONITOR = new Object();

	/**
	 * True while a licence warning is on the screen.
	 */
	public static volatile boolean isLicenseWarningDisplayed = false;

	private static int daysLeft = LICENSE_ENOUGH_DAYS_LEFT;
	private static int invocationsLeft = LICENSE_ENOUGH_INVOCATIONS_LEFT;

	private LicenseHandler(){		
	}
	
	/**
	 * Get the number of days left on a license.
	 * 
	 * @return The number of days left.  If this number is 
	 * equal to or greater than 31, then the license is 
	 * considered to be "unexpiring". 
	 */
	public static int getDaysLeft(){
		return daysLeft;
	}
	
	/**
	 * Get the number of evaluations left on a license.
	 * 
	 * @return The number of evaluations left.  If this  
	 * number is equal to or greater than 21, then the 
	 * license is considered to be "unlimited". 
	 */
	public static int getInvocationsLeft(){
		return invocationsLeft;
	}
	
	/**
	 * Parse information that is returned from $startup.  In particular, 
	 * this method looks for the information in the "days_left", the 
	 * "invocations_left" and the "error" fields.
	 * 
	 * @param grp The startup response.
	 * @return An optional message that may be posted to the user, regarding 
	 * the status of their license.
	 */
	public static String checkLicense(Dag grp){
		boolean foundRelevantInformation = false;
		// Reset on each call so values from an earlier response do not carry over.
		daysLeft = LICENSE_ENOUGH_DAYS_LEFT;
		invocationsLeft = LICENSE_ENOUGH_INVOCATIONS_LEFT;
		String msg = null;

		try{
                        // Check for Maple License
			for (int i = 0; i < grp.getLength(); i++){
				Dag expr = grp.getChild(i);
				
				if (DagUtil.isEquation(expr)){
					Dag lhs = expr.getChild(0);
					Dag rhs = expr.getChild(1);
					
					if (DagUtil.isNameNamed(lhs, "days_left")){
						foundRelevantInformation = true;
						
						// A flag may be set that indicates that the days left 
						// is irrelevant, and that the license does not expire
						if (DagUtil.isString(rhs) && rhs.getData().equals("unexpiring")){
							daysLeft = LICENSE_ENOUGH_DAYS_LEFT;
						}else if (DagUtil.isPosInt(rhs)){
							int curValue = DagUtil.parseInt(rhs);
							
							// Only values below the threshold are kept; e.g. days_left = 45 leaves
							// daysLeft at 31.
							if (curValue < LICENSE_ENOUGH_DAYS_LEFT){
								daysLeft = curValue;
							}
						}
					}else if (DagUtil.isNameNamed(lhs, "invocations_left")){
						foundRelevantInformation = true;
						
						if (DagUtil.isString(rhs) && rhs.getData().equals("unlimited")){
							invocationsLeft = LICENSE_ENOUGH_INVOCATIONS_LEFT;
						}else if (DagUtil.isPosInt(rhs)){
							int curValue = DagUtil.parseInt(rhs);
							
							if (curValue < LICENSE_ENOUGH_INVOCATIONS_LEFT){
								invocationsLeft = curValue;
							}
						}
					}else if(DagUtil.isNameNamed(lhs, "error") && DagUtil.isString(rhs)){
					    // Replaced below by any expiry message, and returned only if days_left or
					    // invocations_left was also present.
					    msg = rhs.getData();
					}
				}
		   }
		}catch(Throwable t){
			t.printStackTrace();
		}

		if (!showedWarning){
			// E.g. 10 days and 5 invocations left gives both sentences, each ending in a newline.
			if (daysLeft < LICENSE_ENOUGH_DAYS_LEFT && invocationsLeft < LICENSE_ENOUGH_INVOCATIONS_LEFT){
				StringBuffer buf = new StringBuffer("Your license expires in ");
				buf.append(daysLeft);
				buf.append(" days.\n");

				buf.append("Your license expires after ");
				buf.append(invocationsLeft);
				buf.append(" more invocations.\n");
				
				msg = buf.toString();
			}else if ( daysLeft   < LICENSE_ENOUGH_DAYS_LEFT){
				StringBuffer buf = new StringBuffer("Your license expires in ");
				buf.append(daysLeft);
				buf.append(" days.");
				
				msg = buf.toString();
			}else if ( invocationsLeft < LICENSE_ENOUGH_INVOCATIONS_LEFT){
				StringBuffer buf = new StringBuffer("Your license expires after ");
				buf.append(invocationsLeft);
				buf.append(" more invocations.");
				
				msg = buf.toString();
			}

		}
		
		// Only the first call that finds days_left or invocations_left returns a message; that
		// call sets the flag even when msg is null.
		if (showedWarning || !foundRelevantInformation){
			msg = null;
		}else{
			showedWarning = true;
		}
		
		return msg;
	}
}
