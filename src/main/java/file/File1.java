/*
 * Writes results to result.txt in the working directory: file_clear empties it and file_write
 * appends one line, opening and closing it on each call.
 */
package file;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

//結果をファイルに出力するクラス
public class File1 {
	public static final String FILE_NAME="result.txt";//作業ディレクトリに作る

	//ファイルを空にする
	public static void file_clear(){
		try {
			new FileWriter(FILE_NAME,false).close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	//1行追加する
	public static void file_write(String line){
		try {
			PrintWriter pw=new PrintWriter(new FileWriter(FILE_NAME,true));
			pw.println(line);
			pw.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
