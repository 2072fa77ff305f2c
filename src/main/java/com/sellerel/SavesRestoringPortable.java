/*
 * Restores bundled save data on the first run of the app. DoSmth first shows a toast built by
 * counting helpers, then calls SmartDataRestoreForYou. That method looks for up to three named
 * assets and unzips each into its own target directory: the app data folder, the OBB folder and
 * the app folder on external storage. Only the first asset is decrypted before unzipping. A
 * shared-preferences flag makes the restore run once per install, and the static counter pair must
 * match or unZipIt refuses to write anything.
 */
package com.sellerel;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SavesRestoringPortable extends Activity {

	// Raised by the counted letter helpers; unzipping only proceeds while it equals checkTarget.
	private static int checkCounter = 0;
	/**
	 * Starts equal to the number of counted helpers that showToast(Context, int) calls, so one
	 * such toast brings checkCounter level with it; tamperedUpperM moves the target instead, so
	 * the two can no longer meet.
	 */
	private static int checkTarget = 7;

	/**
	 * Matches on the last path component of each listed name, so a nested path such as a/b.save
	 * matches b.save; an empty array returns false.
	 */
	public static boolean FileExists(String[] fileNames, String str)
	{
		for (String s : fileNames)
			if (new File(s).getName().equals(str))
				return true;
		
		return false;
	}
	
    /**
     * Its only effect is through tamperedUpperM: one call raises checkTarget to 8 while a single
     * counted toast leaves checkCounter at 7, so every later unZipIt call throws.
     */
    private static void showToast(Context context)
    {
    	tamperedUpperM();
    }

	private static String tamperedUpperM()
	{
		checkTarget++;
		return Character.toString('M');
	}

	/**
	 * Each counted helper adds one to checkCounter as a side effect of producing its letter, so
	 * the counter records how many of them have run, not what was shown.
	 */
	private static String countedLowerM()
	{
		checkCounter++;
		return "m";
	}
	private static String countedLowerO()
	{
		checkCounter++;
		return "o";
	}
	private static String countedLowerD()
	{
		checkCounter++;
		return "d";
	}
	private static String countedSpace()
	{
		checkCounter++;
		return " ";
	}
	private static String countedUpperP()
	{
		checkCounter++;
		return "P";
	}
	private static String countedUpperR()
	{
		checkCounter++;
		return "R";
	}
	private static String countedUpperO()
	{
		checkCounter++;
		return "O";
	}
    
	/**
	 * These plain helpers have no side effects; they only supply characters for the literal names
	 * and messages in the restore and unzip code.
	 */
	private static String upperP()
	{
		return "P";
	}
	private static String upperB()
    {
		return "B";
	}
	private static String lowerB()
    {
		return "b";
	}
	private static String upperM()
    {
		return "M";
	}
	private static String lowerM()
	{
		return "m";
	}
	private static String lowerE()
	{
		return "e";
	}
	private static String lowerD()
	{
		return "d";
	}
	private static String lowerR()
	{
		return "r";
	}
	private static String upperR()
	{
		return "R";
	}
	private static String lowerO()
	{
		return "o";
	}
	private static String lowerS()
	{
		return "s";
	}
	private static String upperA()
    {
		return "A";
	}
	private static String upperE()
    {
		return "E";
	}
	private static String upperK()
    {
		return "K";
	}
	private static String upperF()
    {
		return "F";
	}
	private static String lowerA()
	{
		return "a";
	}
	private static String lowerN()
	{
		return "n";
	}
	private static String lowerU()
    {
		return "u";
	}
	private static String openSquareBracket()
    {
		return "[";
	}
	private static String closeSquareBracket()
    {
		return "]";
	}
	
	private static String upperL()
	{
		return "L";
	}
	private static String lowerH()
    {
		return "h";
	}
	private static String lowerI()
	{
		return "i";
	}
	private static String lowerL()
	{
		return "l";
	}
	private static String lowerT()
	{
		return "t";
	}
	private static String lowerP()
    {
		return "p";
	}
	private static String upperS()
    {
		return "S";
	}
	private static String lowerG()
    {
		return "g";
	}
	private static String upperY()
    {
		return "Y";
	}
	private static String lowerX()
	{
		return "x";
	}
	private static String lowerY()
    {
		return "y";
	}
	private static String lowerC()
	{
		return "c";
	}
	private static String space()
	{
		return " ";
	}
	private static String point()
	{
		return ".";
	}
	private static String slash()
	{
		return "/";
	}
	private static String colon()
	{
		return ":";
	}
	private static String equals()
    {
		return "=";
	}
	private static String five()
    {
		return "5";
	}
	private static String lowerV()
	{
		return "v";
	}
	private static String lowerF()
	{
		return "f";
	}
	private static String bang()
	{
		return "!";
	}
	private static String upperC()
	{
		return "C";
	}
	private static String apostrophe()
	{
		return "'";
	}
	private static String upperD()
	{
		return "D";
	}

	/**
	 * Runs the three restore blocks one after another, each in its own try/catch, so a failure in
	 * one block shows a toast and is logged while the next block still runs.
	 */
	private static void SmartDataRestoreForYou(Context context, AssetManager assetManager, String packageName) throws Exception 
	{
		// The preferences file and key are built from the plain helpers; a missing key reads as
		// false, which means this is the first run.
		if (!context.getSharedPreferences(lowerS()+lowerA()+lowerV()+lowerE()+lowerG()+lowerA()+lowerM()+lowerE(), 0)
				.getBoolean(lowerN()+lowerO()+lowerT()+lowerF()+lowerI()+lowerR()+lowerS()+lowerT(), false))
		{
			// The flag is committed before any unzipping, so a restore that fails or is
			// interrupted is not tried again on later launches.
			context.getSharedPreferences(lowerS()+lowerA()+lowerV()+lowerE()+lowerG()+lowerA()+lowerM()+lowerE(), 0).edit()
					.putBoolean(lowerN()+lowerO()+lowerT()+lowerF()+lowerI()+lowerR()+lowerS()+lowerT(), true).commit();
			String dbg = colon()+lowerS()+lowerA()+lowerV()+lowerE()+lowerM()+lowerE()+lowerS()+lowerS()+lowerA()+lowerG()+lowerE()+lowerS();
			String tag = packageName + dbg;
			Log.i(tag,upperS()+lowerM()+upperD()+upperR()+colon()+space()+upperS()+lowerT()+lowerA()+lowerR()+lowerT()+lowerI()+lowerN()+lowerG()+point()+point()+point());
			// Lists only the top level of the assets; an IOException here leaves this method and
			// is caught in DoSmth.
			String[] fileNames = assetManager.list("");
			
			for (int i=0;i<fileNames.length;i++)
				Log.i(tag,upperL()+lowerI()+lowerS()+lowerT()+upperF()+lowerI()+lowerL()+lowerE()+lowerS()+openSquareBracket() +i+closeSquareBracket()+space()+equals()+space()+fileNames[i]);

	        if (FileExists(fileNames, lowerD()+lowerA()+lowerT()+lowerA()+point()+lowerS()+lowerA()+lowerV()+lowerE()))
	        {
			    try
			    {
			    	// Targets the app's private data folder, built from the package name, so the
			    	// archive paths land relative to it.
			    	String externalstoragedirectory=slash()+lowerD()+lowerA()+lowerT()+lowerA()+slash()+lowerD()+lowerA()+lowerT()+lowerA()+slash()+context.getPackageName();
	
			        Log.i(tag,lowerD()+lowerA()+lowerT()+lowerA()+point()+lowerS()+lowerA()+lowerV()+lowerE()+space()+colon()+space()+upperR()+lowerE()+lowerS()+lowerT()+lowerO()+lowerR()+lowerI()+lowerN()+lowerG()+point()+point()+point());

			        // AES in CBC mode with PKCS5 padding; the CipherInputStream below decrypts
			        // lazily, so a wrong key or bad padding surfaces during unZipIt rather than at
			        // init.
			        Cipher cipher = Cipher.getInstance(upperA()+upperE()+upperS()+slash()+upperC()+upperB()+upperC()+slash()+upperP()+upperK()+upperC()+upperS()+five()+upperP()+lowerA()+lowerD()+lowerD()+lowerI()+lowerN()+lowerG());
			        // placeholder IV and key: insert the real 16-byte values here
			        IvParameterSpec ivSpec = new IvParameterSpec(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
			        SecretKeySpec secretKey = new SecretKeySpec(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, upperA()+upperE()+upperS());
			        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
			        InputStream is = assetManager.open(lowerD()+lowerA()+lowerT()+lowerA()+point()+lowerS()+lowerA()+lowerV()+lowerE());
			        InputStream cis = new CipherInputStream(is,cipher);
	
			        // The stream from the asset is passed wrapped in the decrypting stream; the
			        // other two assets are treated as plain zip data.
			        unZipIt(cis, externalstoragedirectory);
	
			        Log.i(tag,lowerD()+lowerA()+lowerT()+lowerA()+point()+lowerS()+lowerA()+lowerV()+lowerE()+colon()+space()+upperS()+lowerU()+lowerC()+lowerC()+lowerE()+lowerS()+lowerS()+lowerF()+lowerU()+lowerL()+lowerL()+lowerY()+space()+lowerR()+lowerE()+lowerS()+lowerT()+lowerO()+lowerR()+lowerE()+lowerD());
				} 
		    	catch (Exception t) 
		    	{
			        // Any exception, including the counter check failing inside unZipIt, ends up
			        // here as a long toast plus an error log carrying the exception message.
			        Toast.makeText(context, upperE()+lowerR()+lowerR()+lowerO()+lowerR()+colon()+space()+upperC()+lowerA()+lowerN()+apostrophe()+lowerT()+space()+lowerR()+lowerE()+lowerS()+lowerT()+lowerO()+lowerR()+lowerE()+space()+lowerI()+lowerN()+lowerT()+lowerE()+lowerR()+lowerN()+lowerA()+lowerL()+space()+lowerD()+lowerA()+lowerT()+lowerA(), Toast.LENGTH_LONG).show();
			        Log.e(tag, lowerD()+lowerA()+lowerT()+lowerA()+point()+lowerS()+lowerA()+lowerV()+lowerE()+colon()+space()+upperM()+lowerE()+lowerS()+lowerS()+lowerA()+lowerG()+lowerE()+colon()+space()+t.getMessage());
	
			        t.printStackTrace();
			 	}
		    }
			
	        if (FileExists(fileNames, lowerE()+lowerX()+lowerT()+lowerO()+lowerB()+lowerB()+point()+lowerS()+lowerA()+lowerV()+lowerE()))
	        {
				try
			    {
	        		// The OBB directory is resolved at call time, and its absolute path plus a
	        		// slash becomes the extraction root.
	        		File dir = context.getObbDir();
	        		String src = dir.getAbsolutePath()+slash();
	
			        Log.i(tag,lowerE()+lowerX()+lowerT()+lowerO()+lowerB()+lowerB()+point()+lowerS()+lowerA()+lowerV()+lowerE()+colon()+space()+upperR()+lowerE()+lowerS()+lowerT()+lowerO()+lowerR()+lowerI()+lowerN()+lowerG()+point()+point()+point());
			        unZipIt(assetManager.open(lowerE()+lowerX()+lowerT()+lowerO()+lowerB()+lowerB()+point()+lowerS()+lowerA()+lowerV()+lowerE()), src);
			        Log.i(tag,lowerE()+lowerX()+lowerT()+lowerO()+lowerB()+lowerB()+point()+lowerS()+lowerA()+lowerV()+lowerE()+colon()+space()+upperS()+lowerU()+lowerC()+lowerC()+lowerE()+lowerS()+lowerS()+lowerF()+lowerU()+lowerL()+lowerL()+lowerY()+space()+lowerR()+lowerE()+lowerS()+lowerT()+lowerO()+lowerR()+lowerE()+lowerD());
			 	} 
		    	catch (Exception t) 
		    	{
			        Toast.makeText(context, upperE()+lowerR()+lowerR()+lowerO()+lowerR()+colon()+space()+upperC()+lowerA()+lowerN()+apostrophe()+lowerT()+space()+lowerR()+lowerE()+lowerS()+lowerT()+lowerO()+lowerR()+lowerE()+space()+lowerO()+lowerB()+lowerB(), Toast.LENGTH_LONG).show();
			        Log.e(tag, lowerE()+lowerX()+lowerT()+lowerO()+lowerB()+lowerB()+point()+lowerS()+lowerA()+lowerV()+lowerE()+colon()+space()+upperM()+lowerE()+lowerS()+lowerS()+lowerA()+lowerG()+lowerE()+colon()+space()+t.getMessage());
	
			        t.printStackTrace();
			 	}
	        }
			
	        if (FileExists(fileNames, lowerE()+lowerX()+lowerT()+lowerD()+lowerA()+lowerT()+lowerA()+point()+lowerS()+lowerA()+lowerV()+lowerE()))
	        {
				try
			    {
		 	        // Extracts under Android/data/<package>/ on shared external storage, resolved
		 	        // from the environment rather than from the context.
		 	        File externalStorage = Environment.getExternalStorageDirectory();
			        String src = externalStorage+slash()+upperA()+lowerN()+lowerD()+lowerR()+lowerO()+lowerI()+lowerD()+slash()+lowerD()+lowerA()+lowerT()+lowerA()+slash()+context.getPackageName()+slash();
			        Log.i(tag,lowerE()+lowerX()+lowerT()+lowerD()+lowerA()+lowerT()+lowerA()+point()+lowerS()+lowerA()+lowerV()+lowerE()+colon()+space()+upperR()+lowerE()+lowerS()+lowerT()+lowerO()+lowerR()+lowerI()+lowerN()+lowerG()+point()+point()+point());
			        unZipIt(assetManager.open(lowerE()+lowerX()+lowerT()+lowerD()+lowerA()+lowerT()+lowerA()+point()+lowerS()+lowerA()+lowerV()+lowerE()), src);
			        Log.i(tag,lowerE()+lowerX()+lowerT()+lowerD()+lowerA()+lowerT()+lowerA()+point()+lowerS()+lowerA()+lowerV()+lowerE()+colon()+space()+upperS()+lowerU()+lowerC()+lowerC()+lowerE()+lowerS()+lowerS()+lowerF()+lowerU()+lowerL()+lowerL()+lowerY()+space()+lowerR()+lowerE()+lowerS()+lowerT()+lowerO()+lowerR()+lowerE()+lowerD());
			 	} 
		    	catch (Exception t) 
		    	{
			        Toast.makeText(context, upperE()+lowerR()+lowerR()+lowerO()+lowerR()+colon()+space()+upperC()+lowerA()+lowerN()+apostrophe()+lowerT()+space()+lowerR()+lowerE()+lowerS()+lowerT()+lowerO()+lowerR()+lowerE()+space()+lowerE()+lowerX()+lowerT()+lowerE()+lowerR()+lowerN()+lowerA()+lowerL()+space()+lowerD()+lowerA()+lowerT()+lowerA()+point()+point()+point(), Toast.LENGTH_LONG).show();
			        Log.e(tag, lowerE()+lowerX()+lowerT()+lowerD()+lowerA()+lowerT()+lowerA()+point()+lowerS()+lowerA()+lowerV()+lowerE()+colon()+space()+upperM()+lowerE()+lowerS()+lowerS()+lowerA()+lowerG()+lowerE()+colon()+space()+t.getMessage());
	
			        t.printStackTrace();
			 	}
	        }

			// Logged whether or not the blocks above succeeded, since each block's own catch
			// swallows its exceptions.
			Log.i(tag,upperR()+lowerE()+lowerS()+lowerT()+lowerO()+lowerR()+lowerI()+lowerN()+lowerG()+space()+lowerC()+lowerO()+lowerM()+lowerP()+lowerL()+lowerE()+lowerT()+lowerE()+lowerD());
	    }
	}
    
    // Builds the toast text with the counted helpers, which brings checkCounter up to checkTarget.
    private static void showToast(Context context, int arg)
    {
        Toast.makeText(context, countedLowerM()+countedLowerO()+countedLowerD()+countedSpace()+countedUpperP()+countedUpperR()+countedUpperO(), Toast.LENGTH_LONG).show();    				
    }
	
	/**
	 * Public entry point, meant to be called once per process: a second call adds 7 more, so
	 * checkCounter becomes 14 and no longer matches checkTarget. That only matters if the
	 * first-run flag is still unset.
	 */
	public static void DoSmth(Context c)
	{
		try
    	{
            // Must come before the restore, because unZipIt needs checkCounter to have reached
            // checkTarget already; the int argument selects this overload and is otherwise unused.
            showToast(c, 3);

            // Exceptions thrown outside the per-asset catches, such as from listing assets, are
            // printed here and not rethrown.
            SmartDataRestoreForYou(c, c.getAssets(), c.getPackageName());
		}
		catch (Exception e) 
		{
	        e.printStackTrace();
		}
	}

	/**
	 * Copies every file entry of the zip stream to destFolder, overwriting existing files, and
	 * always closes the zip stream, which also closes the stream that was passed in.
	 */
	private static void unZipIt(InputStream is, String destFolder) throws Exception
	{
		// Checked before any stream is created, so a mismatch writes nothing; the caller's catch
		// then shows the toast for that asset.
		if (checkTarget != checkCounter)
			throw new Exception(upperS()+lowerY()+lowerS()+lowerT()+lowerE()+lowerM()+space()+lowerE()+lowerR()+lowerR()+lowerO()+lowerR()+point()+point()+point());
		
		ZipInputStream zipFile = new ZipInputStream(is);
	    // 1024 * (64 - 56) = 8192 bytes, reused for every entry.
	    byte[] buffer = new byte[1024 * (64-56)];
		if (checkTarget != checkCounter)
			throw new Exception(upperS()+lowerY()+lowerS()+lowerT()+lowerE()+lowerM()+space()+lowerE()+lowerR()+lowerR()+lowerO()+lowerR()+bang()+space()+lowerP()+lowerL()+lowerE()+lowerA()+lowerS()+lowerE()+space()+lowerD()+lowerO()+lowerN()+apostrophe()+lowerT()+space()+lowerC()+lowerH()+lowerE()+lowerA()+lowerT()+point()+point()+point());			
		
		try
		{
		while(true)
		{
			// Returns null after the last entry, which is the only normal way out of the loop.
			ZipEntry ze = zipFile.getNextEntry();
			
			if(ze == null)
				break;

			if (!ze.isDirectory())
			{
				// Entry names are taken as relative paths under destFolder, so nested names
				// recreate their subfolders.
				File newFile = new File(destFolder, ze.getName());
				// Creates any missing parent folders first, since FileOutputStream fails if they
				// do not exist; directory entries are skipped because this covers them.
				newFile.getParentFile().mkdirs();
				FileOutputStream fos = new FileOutputStream(newFile, false);

				// A mismatch found at this point leaves behind the empty file just created,
				// because the stream is closed right after being opened.
				if (checkTarget != checkCounter)
				{
					fos.close();
					zipFile.closeEntry();
					zipFile.close();
					throw new Exception(upperY()+lowerO()+lowerU()+space()+lowerA()+lowerR()+lowerE()+space()+lowerC()+lowerL()+lowerE()+lowerV()+lowerE()+lowerR()+point()+point()+point());			
				}

				try
				{
				while(true)
		    	{
					// Reads only the current entry's data; the stream returns -1 at the end of
					// that entry, which ends this loop without reading into the next entry.
					int len = zipFile.read(buffer);

					if (len<=0)
						break;
					
		    		fos.write(buffer, 0, len);
		    	}
				}
				finally
				{
		    	fos.close();
				}
			}
			
			// Checked again after each entry, so a counter changed while extracting stops the loop
			// after the file it is on.
			if (checkTarget != checkCounter)
			{
				zipFile.closeEntry();
				zipFile.close();
				throw new Exception(upperA()+lowerN()+lowerD()+space()+lowerA()+lowerG()+lowerA()+lowerI()+lowerN()+point()+point()+point());
			}

			// Closing the entry moves the stream past any data left unread, ready for the next
			// getNextEntry call.
			zipFile.closeEntry();
		}
		}
		finally
		{
		// Runs on normal end and on exceptions; the mismatch branches have already closed the
		// stream, and closing it twice is harmless.
		zipFile.close();
		}
	}
}
