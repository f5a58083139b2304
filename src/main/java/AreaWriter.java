import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.JTextArea;

class AreaWriter extends PrintWriter
{
   protected JTextArea ta;

   public AreaWriter(JTextArea ta)
   {
      // initialise le support d'écriture et la zone de texte
      super(new StringWriter(), true);
      this.ta = ta;
      // installe le traitement du tampon d'écriture
      init();
   }
   public void clear()
   {
      // Clear the text area and the buffer.
      ta.setText("");
     // A fresh buffer is needed, or the next flush would show the old text again.
     init();
   }

   protected void init()
	{
		// Replaces PrintWriter's target, dropping the one given to super; each flush shows
		// everything written since the last init.
		out = new StringWriter()
		{
			// redéfinit la méthode "flush"
			public void flush()
			{
				// écrit à l'écran la chaîne contenue dans "out"
				super.flush();
				// setText replaces the whole area rather than appending.
				ta.setText (out.toString());
			}
		};
	}
}
