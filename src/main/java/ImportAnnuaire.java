/*
 * Parses a text file into a map from Personne to Numeros, one entry per line: a civility word, a
 * name, a first name, then the numbers. File errors are printed and rethrown unchecked.
 */
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.util.HashMap;
import java.util.Map;

public class  ImportAnnuaire{
	public static Map importFromFile(String file) {
		Reader r = null;
		Map annu= new HashMap();
		StreamTokenizer  in = null;
		final int NUL  = 0;
		final int MR   = 1;
		final int MME  = 2;
		final int MELLE= 3;

		try{
			r = new BufferedReader(new FileReader(file));
			in = new StreamTokenizer(r);
		   }
		catch(IOException e){
			System.out.println( "erreur de fichier d'entrée: " + file);
			try{
				if(r != null)
					r.close();
			   }
			catch(IOException e1){
			   }
			throw new RuntimeException(e);
		   }

		// Boucle de lecture d'une entrée du fichier
		try{
			in.eolIsSignificant(true);
			// Digits stop being parsed as numbers and become word characters, so a number like
			// 0123 stays a string in sval and keeps its leading zero.
			in.ordinaryChars('0','9');
			in.wordChars('0','9');
			in.quoteChar('"');

			boolean fini = false;

			while(!fini){
				Personne p;
				String nom;
				String prenom;
				String n;
				String civil;
				int civ;

				in.nextToken();
				if(in.ttype == in.TT_EOF) break;
				// Empty lines are skipped before any civility is read.
				if(in.ttype == in.TT_EOL) continue;
				civil = in.sval;
				// Any civility word other than these three falls back to NUL.
				if(civil .equals( "Mr"))
					civ= MR ;
				else if(civil.equals( "Mme"))
					civ= MME;
				else if (civil.equals ("Melle"))
					civ= MELLE;
				else
					civ= NUL;

				in.nextToken();
				nom= in.sval;
				in.nextToken();
				prenom= in.sval;
				p= new Personne(civ,nom,prenom);

				in.nextToken();
				while( (in.ttype != in.TT_EOF) & (in.ttype != in.TT_EOL)){
					n = in.sval;

					// When an earlier line already gave an equal person, the new number is added
					// to that existing Numeros instead of creating a second entry.
					if(annu.containsKey(p))
						((Numeros)annu.get(p)).add(n);
					else
						annu.put(p,new Numeros(n));

					in.nextToken();
				   }
				if(in.ttype == in.TT_EOF) fini = true;
			   }
		   }
		catch(IOException e){
			System.out.println( "erreur de lecture dans le fichier: " + file);
			try{
				r.close();
			   }
			catch(IOException e1){
			   }
			throw new RuntimeException(e);
		   }
		return annu;
	   }
}
